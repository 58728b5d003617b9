/*
 * Queries the external MediaStore files table for one media type, either grouping rows into bucket
 * albums or listing single items. Both queries build a selection from the media type and a minimum
 * size, can narrow it to MIME types taken from file extensions, and sort by newest modification
 * first. getAlbum puts an extra all-items album with id "-1" at the front, and getMedia reads that
 * id as "no bucket filter". Each item and album cover gets a content URI that getUri builds from
 * the row id and MIME type.
 */
package com.zaltevio.filecompress.model.local

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.ContentResolverCompat
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.data.Album
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.data.MediaType

object MediaScan {
    private val QUERY_URI: Uri = MediaStore.Files.getContentUri("external")

    /**
     * _ID and MIME_TYPE are needed here because getUri reads both to build each album's cover URI.
     */
    private val PROJECTION_ALBUM = arrayOf(MediaStore.Files.FileColumns._ID,
        MediaStore.Images.ImageColumns.BUCKET_ID,
        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
        MediaStore.Files.FileColumns.MIME_TYPE)

    private val PROJECTION_MEDIA = arrayOf(MediaStore.Files.FileColumns._ID,
        MediaStore.Images.ImageColumns.DISPLAY_NAME,
        MediaStore.Images.ImageColumns.MIME_TYPE,
        MediaStore.Images.ImageColumns.SIZE,
        MediaStore.Video.VideoColumns.DURATION,
        MediaStore.Images.ImageColumns.WIDTH,
        MediaStore.Images.ImageColumns.HEIGHT,
        MediaStore.Images.ImageColumns.ORIENTATION,
        MediaStore.Images.ImageColumns.DATA)

    /**
     * Newest first, so the first row seen for any bucket is that bucket's most recently modified
     * file.
     */
    private const val ORDER_BY = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"

    const val COLUMN_COUNT = "count"


    /**
     * 查询专辑
     */
    suspend fun getAlbum(mediaType: MediaType, suffixList: List<String> = ArrayList(), minSize: Int = 0): List<Album> {
        var select: String = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${mediaType.value} AND ${MediaStore.MediaColumns.SIZE} > $minSize"
        var selectArgs: Array<String>? = null

        if (suffixList.isNotEmpty()) {
            // Each suffix loses its dots before lookup, so ".mp4" becomes "mp4" and maps to
            // "video/mp4"; extensions with no known MIME type are dropped.
            val filteredList = suffixList.map{ MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.replace(".", "")) }.filter { it.isNullOrEmpty().not() }
            select = StringBuilder(select).apply {
                // The builder's text is extended in place, and the returned array becomes the
                // bound arguments for the added condition.
                selectArgs = SelectionUtil.handlerInclude(this, filteredList)
            }.toString()
        }

        return ioExecute {
            val cursor: Cursor = ContentResolverCompat.query(HdSdk.appContext.contentResolver
                , QUERY_URI
                , PROJECTION_ALBUM
                , select
                , selectArgs
                , ORDER_BY
                , null)

            val mList = ArrayList<Album>()
            var allCount = 0L
            var coverUri: Uri? = null
            // LinkedHashMap keeps buckets in first-seen order, which, given the sort, is the order
            // of each bucket's newest file.
            val map = LinkedHashMap<Long, Album>()
            while (cursor.moveToNext()) {
                val bucketId: Long = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID))
                val album = map[bucketId]
                // The first row of a bucket creates it with count 1 and supplies its cover; later
                // rows of that bucket only raise the count.
                if (null == album) {
                    val bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)) ?: "unknown"
                    val file = getUri(cursor)
                    map[bucketId] = Album(bucketId.toString(), file, bucketDisplayName, 1L)
                } else {
                    album.mCount += 1L
                }
            }

            // moveToFirst fails only on an empty result, so no rows gives an empty list with no
            // all-items album.
            if (cursor.moveToFirst()) {
                // The first row overall is the newest matching file, which becomes the all-items
                // cover.
                coverUri = getUri(cursor)

                for (key in map.keys) {
                    val album: Album? = map[key]
                    album?.run {
                        mList.add(this)
                        allCount += mCount
                    }
                }
            }
            if (null != coverUri)
                // The "-1" id marks this combined album, whose count is the sum of all bucket
                // counts; getMedia skips the bucket filter for it.
                mList.add(0, Album("-1", coverUri, "全部", allCount))
            cursor.close()
            mList
        }
    }

    /**
     * 查询媒体，媒体类型-视频/图片
     * @param album :专辑为null，查询全部媒体
     */
    suspend fun getMedia(mediaType: MediaType, album: Album? = null, limit: Int = 0, offset: Int = 0
                        , suffixList: List<String> = ArrayList(), minSize: Int = 0): List<MediaItem> {

        return ioExecute {

            var select: String = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${mediaType.value}"
            // A null album or the "-1" all-items album adds no bucket condition, so every bucket
            // of this media type matches.
            album?.run { if (mId == "-1") null else this }?.run { select += " AND ${MediaStore.Images.ImageColumns.BUCKET_ID} = $mId" }
            select += " AND ${MediaStore.MediaColumns.SIZE} > $minSize"
            var selectArgs: Array<String>? = null

            if (suffixList.isNotEmpty()) {
                val filteredList = suffixList.map{ MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.replace(".", "")) }.filter { it.isNullOrEmpty().not() }
                select = StringBuilder(select).apply { selectArgs = SelectionUtil.handlerInclude(this, filteredList) }.toString()
            }

            // Paging is appended to the sort text, e.g. limit 20, offset 40 gives "date_modified
            // DESC limit 20 offset 40"; a limit of 0 means no paging.
            val orderBy = if (limit != 0) "$ORDER_BY limit $limit offset $offset" else ORDER_BY
            var cursor: Cursor?

            cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {

                // From Android R onward, selection, arguments and paging travel in a query-args
                // bundle instead of the sort string.
                val queryArgs = SelectionUtil.createQueryArgsBundle(select, selectArgs, limit, offset)
                HdSdk.appContext.contentResolver.query(QUERY_URI, PROJECTION_MEDIA, queryArgs, null);
            }else {

                ContentResolverCompat.query(HdSdk.appContext.contentResolver
                        , QUERY_URI
                        , PROJECTION_MEDIA
                        , select
                        , selectArgs
                        , orderBy
                        , null)
            }

            val list = ArrayList<MediaItem>()

            // A null cursor yields an empty list instead of failing.
            if (null == cursor) return@ioExecute list

            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                val uri = getUri(cursor)
                val size: Long = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                val width: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH))
                val height: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT))
                val orientation: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.ORIENTATION))
                val mimeType: String = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE))
                val path: String = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                list.add(MediaItem(id, uri, size, width, height, orientation, mimeType, path))
            }
            cursor.close()
            list
        }
    }

    private fun getUri(cursor: Cursor): Uri {
        val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
        val type = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))

        val baseUri =  when {
            isImage(type) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            isVideo(type) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
        return ContentUris.withAppendedId(baseUri, id)
    }

    /**
     * A null MIME type counts as neither image nor video.
     */
    fun isImage(mimeType: String?) = mimeType?.startsWith("image") ?: false
    fun isVideo(mimeType: String?) = mimeType?.startsWith("video") ?: false

}

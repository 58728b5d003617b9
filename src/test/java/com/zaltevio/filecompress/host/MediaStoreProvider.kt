/*
 * Answers both ContentResolver query forms. The Bundle overload folds its sort, limit and offset
 * into one sort string and calls the string overload. That overload adds any numeric last path
 * segment to the selection and queries a table that index builds afresh. Because of this, files
 * written between queries are always seen and nothing carries over from one query to the next.
 * Inserts, updates and deletes change nothing.
 */
package com.zaltevio.filecompress.host

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Host stand-in for the device's MediaStore (authority "media"), which Robolectric lacks. Each
 * query indexes the files under external storage into an in-memory SQLite table and runs the
 * caller's own selection on it. Device.setUp() registers it.
 */
class MediaStoreProvider : ContentProvider() {

    /**
     * Nothing to prepare, since each query builds its own database.
     */
    override fun onCreate() = true

    /**
     * Builds one query's table, where media_type is 1 for image, 2 for audio, 3 for video and 0
     * for anything else.
     */
    private fun index(uri: Uri): SQLiteDatabase {
        val db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, _display_name TEXT," +
                    " _size INTEGER, date_modified INTEGER, date_added INTEGER, mime_type TEXT, media_type INTEGER," +
                    " bucket_id INTEGER, bucket_display_name TEXT, duration INTEGER, width INTEGER," +
                    " height INTEGER, orientation INTEGER)"
        )
        val mediaType = when (uri.pathSegments.getOrNull(1)) {
            "images" -> 1
            "audio" -> 2
            "video" -> 3
            else -> -1
        }
        Environment.getExternalStorageDirectory().walkTopDown().filter { it.isFile }.forEach { file ->
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            // The MIME type comes from the lowercased extension, so a.JPG counts as image/jpeg. An
            // unknown extension gives a null MIME type and type 0.
            val type = when (mime?.substringBefore('/')) {
                "image" -> 1
                "audio" -> 2
                "video" -> 3
                else -> 0
            }
            if (mediaType != -1 && type != mediaType) return@forEach
            db.insert("files", null, ContentValues().apply {
                // The path's hash is masked to 31 bits so the id is never negative. For example, a
                // hash of -1 becomes 2147483647.
                put("_id", file.absolutePath.hashCode().toLong() and 0x7fffffff)
                put("_data", file.absolutePath)
                put("title", file.nameWithoutExtension)
                put("_display_name", file.name)
                put("_size", file.length())
                // Dates are in seconds, and date_added repeats the modification time.
                put("date_modified", file.lastModified() / 1000)
                put("date_added", file.lastModified() / 1000)
                put("mime_type", mime)
                put("media_type", type)
                // Files in one folder share a bucket id and bucket name.
                put("bucket_id", file.parent!!.hashCode())
                put("bucket_display_name", file.parentFile!!.name)
                // Duration and dimensions are always 0, since files are not decoded.
                put("duration", 0)
                put("width", 0)
                put("height", 0)
                put("orientation", 0)
            })
        }
        return db
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val id = uri.lastPathSegment?.toLongOrNull()
        // A numeric last segment selects one row. For example, .../images/media/5 with selection
        // mime_type=? gives _id = 5 AND (mime_type=?). With neither, the WHERE is null and every
        // row is returned.
        val where = listOfNotNull(id?.let { "_id = $it" }, selection?.let { "($it)" }).joinToString(" AND ")
        return index(uri).query("files", projection, where.ifEmpty { null }, selectionArgs, null, null, sortOrder)
    }

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle()
        val columns = args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)
        val descending = args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
        // Columns [date_modified], descending, limit 20 and offset 40 give "date_modified DESC
        // LIMIT 20 OFFSET 40". A limit without columns sorts by _id. A missing direction or offset
        // reads as 0, which means ascending and offset 0.
        var sort = columns?.joinToString(",") { if (descending) "$it DESC" else it }
        if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            sort = "${sort ?: "_id"} LIMIT ${args.getInt(ContentResolver.QUERY_ARG_LIMIT)} OFFSET ${args.getInt(ContentResolver.QUERY_ARG_OFFSET)}"
        }
        return query(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), sort)
    }

    /**
     * No URI type is reported, insert returns no URI, and delete and update report 0 rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}

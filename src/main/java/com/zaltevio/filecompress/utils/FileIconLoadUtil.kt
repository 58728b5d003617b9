/*
 * Picks a thumbnail or type icon for a file and sets it on an ImageView. The path overload checks
 * for a folder first, then media files (loaded through LoadImageUtil), then a fixed chain of
 * suffix tests, and falls back to the unknown icon; the first match returns. The FileInfo overload
 * handles entries backed by a documentFile: it loads their media from the uri with Glide and hands
 * everything else to the path overload by name.
 */
package com.zaltevio.filecompress.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.zip.Utils
import java.io.File

object FileIconLoadUtil {

    /**
     * Suffix tests use endsWith without ignoring case, so "report.PDF" fails every literal check
     * and gets icon_unknown unless the archive or audio helper accepts it.
     */
    fun loadFile(path: String, imageView: ImageView) {
        val file = File(path)
        val filePath = file.absolutePath
        if (file.isDirectory) {
            imageView.setImageResource(R.mipmap.icon_folder)
            return
        }

        if (LoadImageUtil.isGif(filePath) || LoadImageUtil.isVideo(filePath) || FileUtils.isImageFile(
                filePath
            )
        ) {
            LoadImageUtil.loadImage(imageView, filePath)
            return
        }

        // The archive check runs before the literal suffixes, so any path it accepts gets the zip
        // icon even if a later test would also match.
        if (Utils.isSupportFormat(filePath)) {
            imageView.setImageResource(R.mipmap.icon_cover_zip)
            return
        }

        if (filePath.endsWith(".apk")) {
            imageView.setImageResource(R.mipmap.icon_apk)
            return
        }

        if (filePath.endsWith(".pdf")) {
            imageView.setImageResource(R.mipmap.icon_pdf)
            return
        }

        if (filePath.endsWith(".txt")) {
            imageView.setImageResource(R.mipmap.icon_txt)
            return
        }

        if (filePath.endsWith(".html")) {
            imageView.setImageResource(R.mipmap.icon_html)
            return
        }

        if (filePath.endsWith(".ppt") || filePath.endsWith(".pptx")) {
            imageView.setImageResource(R.mipmap.icon_ppt)
            return
        }

        if (filePath.endsWith(".doc") || filePath.endsWith(".docx")) {
            imageView.setImageResource(R.mipmap.icon_word)
            return
        }

        if (filePath.endsWith(".xls") || filePath.endsWith(".xlsx")) {
            imageView.setImageResource(R.mipmap.icon_excel)
            return
        }

        if (LocalFileScan.isRightSuffix(filePath, CategoryFormat.AUDIO.format.toList())) {
            imageView.setImageResource(R.mipmap.icon_audio)
            return
        }

        imageView.setImageResource(R.mipmap.icon_unknown)
    }

    fun loadFile(info: FileInfo, imageView: ImageView) {
        if (info.documentFile == null) {
            loadFile(info.path, imageView)
            return
        }
        if (info.isFile) {
            if (LoadImageUtil.isGif(info.name) || LoadImageUtil.isVideo(info.name) || FileUtils.isImageFile(
                    info.name
                )
            ) {
                // override(200, 200) makes Glide decode at thumbnail size instead of full
                // resolution.
                Glide.with(imageView)
                    .load(info.uri)
                    .override(200, 200)
                    .into(imageView)
                return
            }
            // The display name goes through the path overload so that the same suffix chain picks
            // the icon.
            loadFile(info.name, imageView)
            return
        }
        imageView.setImageResource(R.mipmap.icon_folder)
    }

}

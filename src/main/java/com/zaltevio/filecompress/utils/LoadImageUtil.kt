package com.zaltevio.filecompress.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object LoadImageUtil {

    /** Glide decodes images, GIFs and, for video files, a frame. */
    fun loadImage(imageView: ImageView, path: String) {
        Glide.with(imageView).load(path).into(imageView)
    }

    /**
     * Case-insensitive, so "A.GIF" counts as a GIF.
     */
    fun isGif(path: String): Boolean = path.lowercase().endsWith(".gif")

    fun isVideo(path: String): Boolean = FormatUtil.isVideo(path)
}

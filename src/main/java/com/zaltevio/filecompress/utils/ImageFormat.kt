package com.zaltevio.filecompress.utils

import android.graphics.Bitmap

/**
 * title is the label in the output format list; format is what the compressor writes, and null
 * keeps each image's own format.
 */
enum class ImageFormat(val title: String, val format: Bitmap.CompressFormat?) {
    /**
     * Titles are literal text, not string resources.
     */
    ORIGINAL("原格式", null),
    JPG("JPG", Bitmap.CompressFormat.JPEG),
    PNG("PNG", Bitmap.CompressFormat.PNG),
    WEBP("WEBP", Bitmap.CompressFormat.WEBP);
}

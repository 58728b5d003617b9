/*
 * Loads, rotates and decodes images into Bitmaps, and packs an image Uri into an upload
 * RequestBody. The suspend helpers wrap their work in ioExecute. getBitmapFromPath and
 * getImageRequestBody block on Glide futures, so they must not run on a thread that Glide needs in
 * order to finish. decodePhoto is a plain function that reads the file twice, first for its size
 * and then for the pixels.
 */
package com.solnero.user.login

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64

import com.bumptech.glide.Glide
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.commom.utils.HdSdk

import java.io.ByteArrayOutputStream

import kotlin.math.ln
import kotlin.math.pow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object BitmapUtils {
    suspend fun getBitmapFromPath(path: String): Bitmap = ioExecute {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        BitmapFactory.decodeFile(path, options)
        val width = options.outWidth
        val height = options.outHeight
        var desWidth = width
        var desHeight = height
        // Caps the shorter side at 720 and keeps the aspect ratio, so 1920x1080 becomes 1280x720.
        // Smaller images keep their own size.
        if (width > height) {
            if (height > 720) {
                desWidth = width * 720 / height
                desHeight = 720
            }
        } else {
            if (width > 720) {
                desHeight = height * 720 / width
                desWidth = 720
            }
        }
        val futureTarget = Glide.with(HdSdk.appContext)
            .asBitmap()
            .load(path)
            .submit(desWidth, desHeight)
        // get() blocks until Glide delivers the bitmap at the requested size.
        futureTarget.get()
    }


    suspend fun rotateBitmap(bitmap: Bitmap, degree: Int): Bitmap {
        // A zero angle returns the same instance and does not copy the bitmap.
        if (degree == 0) {
            return bitmap
        }
        return ioExecute {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            val newBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width,
                bitmap.height, matrix, true
            )
            newBitmap
        }
    }

    suspend fun getBitmapFromString(data: String): Bitmap {
        return ioExecute {
            // Expects a data-URI-style string and decodes only the part after the first comma.
            // Input with no comma throws IndexOutOfBoundsException.
            val bytes = Base64.decode(data.split(",")[1], Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }


    }

    suspend fun getImageRequestBody(data: Uri): RequestBody {
        return ioExecute {
            val futureTarget = Glide.with(HdSdk.appContext)
                .asBitmap()
                .load(data)
                .submit(720, 720)

            var bos = ByteArrayOutputStream()
            // JPEG at quality 100 keeps detail, but the 720x720 bound is the only thing that
            // limits the upload size.
            futureTarget.get().compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            var bytArr = bos.toByteArray();
            val body: RequestBody =
                bytArr.toRequestBody("application/octet-stream".toMediaTypeOrNull())
            body
        }


    }


    fun decodePhoto(path: String, maxWidth: Int, maxHeight: Int): Bitmap {
        val options = BitmapFactory.Options()
        // 仅编码范围
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)

        val width = options.outWidth
        val height = options.outHeight

        // 计算宽高缩放率
        val widthScale = 1.0f * width / maxWidth
        val heightScale = 1.0f * height / maxHeight
        // The larger ratio wins, so both sides end up within their maximums.
        var scale = if (widthScale > heightScale) widthScale else heightScale
        if (scale < 1) {
            val bitmap = BitmapFactory.decodeFile(path)
            return bitmap
        } else {
            val calculatedWith = (1f * width / scale).toInt()
            val reScale =
                2.0.pow(ln(if (scale >= 4) (scale / 2).toInt().toDouble() else 1.0) / ln(2.0))
            val opts = BitmapFactory.Options()
            opts.inSampleSize = reScale.toInt()
            opts.inScaled = true
            // 真实宽度
            opts.inDensity = width
            // 调整后的宽度
            opts.inTargetDensity = reScale.toInt() * calculatedWith
            val bitmap = BitmapFactory.decodeFile(path, opts)
            return bitmap
        }
    }

}

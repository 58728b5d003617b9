package com.zaltevio.commom.utils

import android.content.Context
import android.content.pm.PackageManager
import java.nio.charset.Charset

object StringUtil {

    private val GBK: Charset = Charset.forName("GBK")
    private val CP437: Charset = Charset.forName("IBM437")

    /**
     * Reads the channel that the manifest stores under metaKey, or null when there is none.
     */
    fun getChannelName(context: Context, metaKey: String): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(metaKey)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun isLetter(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z'

    fun isMobileNO(phone: String): Boolean = ProjectUtil.isPhoneLegal(phone)

    /**
     * Zip entries written without the UTF-8 flag (GBK names from Windows tools) are read as
     * CP437. Such a name is decoded again as GBK; any other name is returned unchanged.
     */
    fun handlerGarbledCode(path: String): String {
        // Pure ASCII reads the same in both charsets, and text CP437 cannot encode was never a
        // CP437 misreading, so both return unchanged.
        if (path.all { it.code < 0x80 } || !CP437.newEncoder().canEncode(path)) return path
        val decoded = String(path.toByteArray(CP437), GBK)
        // U+FFFD means the bytes are not valid GBK, so the original name is kept.
        return if (decoded.contains('\uFFFD')) path else decoded
    }
}

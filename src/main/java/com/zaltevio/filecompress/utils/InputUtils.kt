/*
 * Shows or hides the soft keyboard and installs EditText input filters that either block special
 * characters or allow only letters and digits. Each filter setter replaces the EditText's whole
 * filter array with one filter. Any earlier filters, such as a length limit, are dropped, and the
 * maxLength argument is enforced inside the filter instead.
 */
package com.zaltevio.filecompress.utils

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.zaltevio.commom.utils.ToastUtils
import java.util.regex.Pattern

object InputUtils {

    fun hideKeyboard(context: Activity) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focused view supplies the window token, so with no focused view there is nothing to
        // hide.
        if (imm.isActive && context.currentFocus != null) {
            if (context.currentFocus!!.windowToken != null) {
                imm.hideSoftInputFromWindow(
                    context.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    fun hideKeyboard(editText: EditText) {
        if (!editText.hasFocus()) {
            return
        }
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive && editText.windowToken != null) {
            imm.hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun showKeyBoard(editText: EditText?) {
        if (editText == null) {
            return
        }
        // Focus is requested first because showSoftInput acts on the view that will receive input.
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    fun setEditTextInhibitInputSpeChat(editText: EditText, maxLength: Int = 24, tip: String = "") {
        val filter = object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dStart: Int,
                dEnd: Int
            ): CharSequence? {
                // Rejects input containing special characters
                val speChat = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*()——+|{}【】‘；：”“'。，、？]")
                // Overflow example with maxLength 24: dest holds 20 chars and 6 are typed, so 26 -
                // 24 = 2 > 0. A warning toast shows and only the first 4 new chars are kept.
                if (source.length + dest.length - maxLength > 0) {
                    ToastUtils.showWarning(tip)
                    // Text kept by truncation goes through the same special-character check.
                    val kept = source.subSequence(0, maxLength - dest.length).toString()
                    return if (speChat.matcher(kept).find()) "" else kept
                } else {
                    val speChatM = speChat.matcher(source.toString())
                    // As InputFilter defines it, null keeps the typed text unchanged and an empty
                    // string discards all of it.
                    return if (speChatM.find()) "" else null
                }
            }
        }
        editText.filters = arrayOf(filter)
    }

    fun setLetterOrNumber(editText: EditText, maxLength: Int = 4, tip: String = "") {
        val filter = object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dStart: Int,
                dEnd: Int
            ): CharSequence? {
                // The anchors make the pattern accept only a single letter or digit, so typing "a"
                // is accepted while pasting "ab" is discarded as a whole.
                val speChat = Pattern.compile("^[0-9A-Za-z]$")
                if (source.length + dest.length - maxLength > 0) {
                    ToastUtils.showWarning(tip)
                    // Text kept by truncation goes through the same check.
                    val kept = source.subSequence(0, maxLength - dest.length).toString()
                    return if (speChat.matcher(kept).find()) kept else ""
                } else {
                    val speChatM = speChat.matcher(source.toString())
                    return if (speChatM.find()) null else ""
                }
            }
        }
        editText.filters = arrayOf(filter)
    }

}

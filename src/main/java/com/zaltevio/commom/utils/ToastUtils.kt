/*
 * Keeps the application context from init and shows non-empty messages as short toasts; any show
 * call before init throws, since the context is lateinit, and the success and warning variants
 * only add a string-resource lookup.
 */
package com.zaltevio.commom.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

@SuppressLint("StaticFieldLeak")
object ToastUtils {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun show(message: String) {
        if (message.isNotEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showSuccess(message: String) = show(message)

    fun showSuccess(@StringRes message: Int) = show(context.getString(message))

    fun showWarning(message: String) = show(message)

    fun showWarning(@StringRes message: Int) = show(context.getString(message))
}

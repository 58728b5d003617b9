package com.zaltevio.commom.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that can be inflated on Android 5.x, whose WebView crashes on an AppCompat context
 * (Resources.NotFoundException); there it is given a plain configuration context.
 */
class FixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(fixedContext(context), attrs, defStyleAttr) {

    private companion object {
        /**
         * Only API 21 and 22 get the context built from an empty Configuration; later versions
         * keep the given context and its theme.
         */
        fun fixedContext(context: Context): Context =
            if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context
    }
}

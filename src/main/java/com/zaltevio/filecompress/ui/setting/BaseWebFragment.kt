/*
 * Hosts a WebView page whose address and heading come from the fragment arguments "url" and
 * "title". initView sets up the WebView with two clients: a chrome client drives the progress bar,
 * and a view client tracks page starts, load errors and certificate errors. It also exposes this
 * fragment to page scripts under the name "android". The page loads only when the url is
 * non-empty. The WebView's resume, pause and destroy follow the fragment's lifecycle, and back
 * presses step through page history before leaving.
 */
package com.zaltevio.filecompress.ui.setting

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.databinding.FragmentBaseWebBinding
import com.zaltevio.filecompress.utils.InputUtils
import com.zaltevio.filecompress.utils.WebUrl

/**
 * description : 网络链接页
 */

class BaseWebFragment : HdBingBaseFragment<FragmentBaseWebBinding>() {

    /**
     * Set by onReceivedError and cleared at each onPageStarted, so it only reflects the most
     * recent load.
     */
    private var loadError: Boolean = false
    
    /**
     * Read lazily from the arguments on first use; a missing bundle or key gives an empty string,
     * which initView treats as nothing to load.
     */
    private val url: String by lazy {
        return@lazy arguments?.getString("url") ?: ""
    }
    
    private val title: String by lazy {
        return@lazy arguments?.getString("title") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The soft-input mode is set on the activity's whole window, not only on this fragment's
        // views.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        AndroidBug5497Workaround.assistActivity(mActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_web
    }

    /**
     * Reports that this fragment handles back presses itself; onBackPressed below decides between
     * page history and leaving.
     */
    override fun isHandlerOnBackPress(): Boolean {
        return true
    }

    override fun initView(viewDataBinding: FragmentBaseWebBinding, savedInstanceState: Bundle?) {
        mViewDataBinding.btnBack.clickWithTrigger {
            onBackPressed()
        }
        mViewDataBinding.tvTitle.text = title
        mActivity.window.setFormat(PixelFormat.TRANSLUCENT)
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        viewDataBinding.webView.settings.apply {
            allowFileAccess = true
            // A zoom of 100 keeps page text at its own size regardless of the system font scale.
            textZoom = 100
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(false)
            // Zoom support is turned off above, so these built-in controls do not take effect.
            builtInZoomControls = true

            useWideViewPort = true
            setSupportMultipleWindows(false)
            // 是否使用缓存
            setAppCacheEnabled(true)

            setDomStorageEnabled(true) //设置适应Html5
            this.javaScriptEnabled = true
            setGeolocationEnabled(true)
            setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
            pluginState = WebSettings.PluginState.ON_DEMAND
            setMediaPlaybackRequiresUserGesture(false) // 设置播放音频时不需要点击

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets an HTTPS page load some plain HTTP content; the setting
                // exists only from Lollipop on.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        viewDataBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // newProgress runs from 0 to 100 and is copied straight into the progress bar.
                viewDataBinding.progress.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // The page title is passed to onUpdateTitle, which is empty here, so the header
                // keeps the argument title unless the page calls updateWebViewActivityTitle.
                onUpdateTitle(title)
            }
        }
        // Page scripts reach the @JavascriptInterface methods below as window.android. Those
        // methods run on a WebView background thread, which is why they post their work to the UI.
        viewDataBinding.webView.addJavascriptInterface(this, "android")
        viewDataBinding.webView.webViewClient = object : WebViewClient() {
            private var startUrl: String = ""
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Remembers the address each load starts from, for the comparison in
                // shouldOverrideUrlLoading.
                startUrl=url
                loadError = false
                viewDataBinding.progress.visibility = View.VISIBLE
                InputUtils.hideKeyboard(mActivity)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                mViewDataBinding.progress.visibility = View.INVISIBLE
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                loadError = true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // The default implementation forwards to the String overload below, so both entry
                // points reach the startUrl check.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A navigation to the same address the current load began with is reloaded by
                // hand, with the analytics hook notified. Any other address goes to the default
                // handling, which lets the WebView load it itself.
                if (startUrl==url){
                    view.loadUrl(url)
                    JSHookAop.loadUrl(view, url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                val builder = AlertDialog.Builder(mActivity)
                builder.setMessage(R.string.notification_error_ssl_cert_invalid)
                // The page with the invalid certificate is never loaded: the dialog only reports it
                // and cancels.
                builder.setNegativeButton("cancel") { dialog, which ->
                    handler!!.cancel()
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }
                val dialog = builder.create()
                dialog.show()
            }
        }

        // Catches the empty-string default from the lazy url.
        if (!TextUtils.isEmpty(url)) {
            mViewDataBinding.webView.loadUrl(url)
            JSHookAop.loadUrl(mViewDataBinding.webView,url)
        } else {
            // With no load, onPageFinished never arrives, so the progress bar is hidden here
            // instead.
            mViewDataBinding.progress.visibility = View.INVISIBLE
        }
    }

    @JavascriptInterface
    fun updateWebViewActivityTitle(title: String) {
        // Posted so that the label is changed on the UI thread rather than on the script-call
        // thread.
        mViewDataBinding.tvTitle.post { mViewDataBinding.tvTitle.text = title }
    }
    
    @JavascriptInterface
    fun toNativePage(router: String?, json: String?) {
    }
    @JavascriptInterface
    fun fdUserAccountLoginOut() {
        // Posting moves the navigation to the UI thread. It opens another web page with
        // WebUrl.QIYU_URL and the contact_online title.
        mViewDataBinding.webView.post {
            Router.toWebFragment(mActivity,WebUrl.QIYU_URL,getString(R.string.contact_online))
        }
    }

    /**
     * Receives each page title reported by the chrome client; it does nothing here.
     */
    open fun onUpdateTitle(title: String) {
    }

    override fun onResume() {
        super.onResume()
        // Forwarding resume and pause lets the page's processing follow the fragment's visibility.
        mViewDataBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewDataBinding.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView must not be used after destroy.
        mViewDataBinding.webView.destroy()
    }

    override fun onBackPressed() {
        // Back steps through page history unless the starting url begins with one fixed address
        // prefix. For example, such a page with two history entries still closes on the first back
        // press.
        if (mViewDataBinding.webView.canGoBack() && !url.startsWith("https://h5.appvendor.example/tools/qiyukf")) {
            mViewDataBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

}

/*
 * Shows a web page inside a fragment, with a title bar, a back button and a progress bar along the
 * top. jump stores the URL and title in a bundle under hd_url and hd_title, and the lazy url and
 * title read them back the first time initView uses them. initView sets up the WebView, then
 * attaches a chrome client that moves the progress bar and a view client that shows and hides it
 * and answers certificate errors with a dialog. It also registers the fragment as a JavaScript
 * bridge and loads the URL only when one was given.
 */
package com.solnero.commom.base

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.solnero.commom.R
import com.zaltevio.commom.databinding.HdFragmentWebBinding
import com.zaltevio.commom.ext.clickWithTrigger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

/**
 *   @desc 基于VB的网页Fragment
 */
class HdWebFragment : HdBingBaseFragment<HdFragmentWebBinding>() {

    /**
     * Read once, on first use in initView. A missing hd_url gives an empty string, and the load at
     * the end of initView is then skipped, leaving the WebView blank.
     */
    private val url: String by lazy {
        arguments?.getString("hd_url") ?: ""
    }

    /**
     * A missing hd_title gives an empty string, so the title bar starts blank.
     */
    private val title: String by lazy {
        arguments?.getString("hd_title") ?: ""
    }

    override fun getLayoutId(): Int = R.layout.hd_fragment_web

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface", "HardwareIds")
    override fun initView(dataBinding: HdFragmentWebBinding, savedInstanceState: Bundle?) {
        dataBinding.tvTitle.text = title
        // The back button goes to the fragment's onBackPressed; nothing here steps back through
        // the WebView's own history.
        dataBinding.btnBack.clickWithTrigger {
            this@HdWebFragment.onBackPressed()
        }

        //关联页面
        val webSettings = dataBinding.webview.settings
        webSettings.setSupportZoom(false)
        // Turns on JavaScript, DOM storage and the database API, so page scripts, including calls
        // to the bridge registered below, can run.
        webSettings.javaScriptEnabled = true
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setDatabaseEnabled(true)
        webSettings.domStorageEnabled = true
        // Each request skips the HTTP cache and goes to the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.allowFileAccess = true
        // Pages that declare a viewport use its width, and pages that don't are zoomed out to fit
        // the screen width.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        dataBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // newProgress runs from 0 to 100 while the page loads.
                dataBinding.topProgress.setProgress(newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // Passes the page's own title on to onUpdateTitle, which does nothing in this
                // class, so tvTitle keeps the title from the arguments.
                onUpdateTitle(title)
            }
        }
        // Page scripts reach this fragment as window.android. Only methods marked
        // @JavascriptInterface, here just toNativePage, can be called from the page.
        dataBinding.webview.addJavascriptInterface(this@HdWebFragment, "android")
        dataBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, s: String?, favicon: Bitmap?) {
                super.onPageStarted(view, s, favicon)
                dataBinding.topProgress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)
                // INVISIBLE rather than GONE keeps the bar's space in the layout, so the page
                // doesn't jump when loading ends.
                dataBinding.topProgress.visibility = View.INVISIBLE
            }

            /**
             * 认证错误
             */
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // requireContext throws if the fragment is already detached when the error
                // arrives.
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage("认证错误")
                // The page with the invalid certificate is never loaded: the dialog only reports it
                // and cancels.
                builder.setCancelable(false)
                // Because the dialog can't be cancelled, this button is the only way to close it,
                // so the handler is always told to cancel before it closes.
                builder.setNegativeButton("取消") { dialogInterface, which ->
                    handler?.cancel()
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which)
                }
                val dialog = builder.create()
                dialog.show()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The default WebViewClient answer is false, so every link opens inside this same
                // WebView.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        if (!TextUtils.isEmpty(url)) {
            dataBinding.webview.loadUrl(url)
            JSHookAop.loadUrl(dataBinding.webview, url)
        }
    }

    /**
     * Hook that gets each page title from onReceivedTitle. It is empty here.
     */
    open fun onUpdateTitle(title: String?) {}

    @JavascriptInterface
    fun toNativePage(router: String?, json: String?) {

    }

    companion object {
        /**
         * These keys must match the ones url and title read. toNextPage gets this fragment class
         * together with the bundle.
         */
        fun jump(fragment: HdBaseFragment, url: String, title: String) {
            val bundle = Bundle()
            bundle.putString("hd_url", url)
            bundle.putString("hd_title", title)
            fragment.toNextPage(HdWebFragment::class.java, bundle)
        }
    }
}

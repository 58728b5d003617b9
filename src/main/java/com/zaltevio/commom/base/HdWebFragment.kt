/*
 * Shows a web page inside this fragment, with a back button, a title bar and a top progress bar.
 * The companion jump puts the URL and title into the arguments and opens the fragment through
 * toNextPage. initView reads them back, sets up the WebView, and attaches a chrome client for
 * progress and page titles and a view client for page start, page finish and SSL errors. It then
 * loads the URL. Page scripts can reach this fragment through the JavaScript bridge named
 * "android".
 */
package com.zaltevio.commom.base

import android.content.DialogInterface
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

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zaltevio.commom.R
import com.zaltevio.commom.databinding.HdFragmentWebBinding
import com.zaltevio.commom.ext.clickWithTrigger

class HdWebFragment : HdBingBaseFragment<HdFragmentWebBinding>() {

    /**
     * Reads the "hd_url" argument the first time it is used; it is an empty string when the
     * arguments or the key are missing.
     */
    private val url: String by lazy { arguments?.getString("hd_url") ?: "" }

    /**
     * Reads the "hd_title" argument the same way; it fills the header once and is not replaced by
     * the titles that pages report.
     */
    private val title: String by lazy { arguments?.getString("hd_title") ?: "" }

    override fun getLayoutId(): Int = R.layout.hd_fragment_web

    override fun initView(dataBinding: HdFragmentWebBinding, savedInstanceState: Bundle?) {
        dataBinding.tvTitle.text = title
        dataBinding.btnBack.clickWithTrigger { onBackPressed() }

        val webSettings: WebSettings = dataBinding.webview.settings
        webSettings.setSupportZoom(false)
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.builtInZoomControls = false
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        // Every load goes to the network instead of the WebView cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.allowFileAccess = true
        webSettings.useWideViewPort = true
        // Together with useWideViewPort, pages are laid out at their own viewport width and then
        // zoomed out to fit the screen.
        webSettings.loadWithOverviewMode = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        dataBinding.webview.webChromeClient = object : WebChromeClient() {
            // newProgress runs from 0 to 100 and drives the top progress bar directly.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                dataBinding.topProgress.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // Each page title is handed to the onUpdateTitle hook; the header text set from
                // the argument changes only if that hook changes it.
                onUpdateTitle(title)
            }
        }

        //增加JS交互的桥梁
        dataBinding.webview.addJavascriptInterface(this, "android")

        dataBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The bar reappears for each navigation, including redirects, since each one calls
                // onPageStarted.
                dataBinding.topProgress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift
                // when loading ends.
                dataBinding.topProgress.visibility = View.INVISIBLE
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                builder.setMessage("认证错误")
                // The page with the invalid certificate is never loaded: the dialog only reports it
                // and cancels.
                builder.setCancelable(false)
                builder.setNegativeButton("取消") { dialogInterface: DialogInterface, which: Int ->
                    handler?.cancel()
                    // The click is recorded for analytics after the load has been cancelled.
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which)
                }
                val dialog: AlertDialog = builder.create()
                dialog.show()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // With an empty URL the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            dataBinding.webview.loadUrl(url)
            // The same WebView and URL are also passed to the Sensors Data JS bridge hook.
            JSHookAop.loadUrl(dataBinding.webview, url)
        }
    }

    /**
     * The default body does nothing.
     */
    open fun onUpdateTitle(title: String) {

    }

    /**
     * 供JS调用
     * @param router 原生页面
     * @param json 传值
     */
    @JavascriptInterface
    fun toNativePage(router: String, json: String) {

    }

    companion object {
        /**
         * The keys written here must match the ones the lazy url and title properties read.
         */
        fun jump(fragment: HdBaseFragment, url: String, title: String) {
            val bundle = Bundle()
            bundle.putString("hd_url", url)
            bundle.putString("hd_title", title)
            fragment.toNextPage(HdWebFragment::class.java, bundle)
        }
    }
}

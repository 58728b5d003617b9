/*
 * Initializes the Tencent X5/TBS engine and reports progress through one callback: -1 for failure,
 * 1 for start, 1–99 for download progress and 100 for ready. The x5Init field caches the outcome,
 * so a call after success returns at once. Early answers are invoked on the caller's thread, while
 * SDK callbacks are posted to the main looper.
 */
package com.zaltevio.filecompress.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zaltevio.commom.utils.HdSdk
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.tencent.smtt.utils.TbsLogClient

object OfficeUtils {

    const val TAG = "OfficeUtils"

    // 0: not initialized, 1: X5 ready, -1: X5 init failed
    private var x5Init = 0

    fun initTBSReader(progressBlock:((Int) -> Unit)?=null){
        Log.d(TAG, "initTBSReader() called with: progressBlock = $progressBlock")
        if (x5Init == 1) {
            progressBlock?.invoke(100)
            return
        }
        // The handler exists only when a callback was given, so without one the SDK callbacks post
        // nothing.
        val mainHandler = progressBlock?.run { Handler(Looper.getMainLooper()) }
        if (!NetworkUtil.checkNet(HdSdk.appContext)) {
            progressBlock?.invoke(-1)
            return
        }
        // After a failed view init with the core already loaded, failure is reported again instead
        // of retrying.
        if (x5Init < 0 && QbSdk.isTbsCoreInited()) {
            progressBlock?.invoke(-1)
            return
        }
        Log.d(TAG, "initTBSReader() called with: progressBlock = start")
        progressBlock?.invoke(1)

        val map: HashMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.setDownloadWithoutWifi(true)
        // The log client's overrides are empty, so SDK log output is dropped.
        QbSdk.setTbsLogClient(object : TbsLogClient(HdSdk.appContext){
            override fun writeLog(p0: String?) {

            }

            override fun writeLogToDisk() {
            }

            override fun showLog(p0: String?) {
            }
        })
        QbSdk.initX5Environment(HdSdk.appContext, object : QbSdk.PreInitCallback{
            override fun onCoreInitFinished() {
                Log.e(TAG, "onCoreInitFinished() called")
            }

            override fun onViewInitFinished(p0: Boolean) {
                Log.e(TAG, "onViewInitFinished() called with: p0 = $p0")
                // The result is stored before posting, so after success a later initTBSReader call
                // returns 100 without reinitializing.
                x5Init = if (p0) 1 else -1
                mainHandler?.post {
                    progressBlock?.invoke(if (p0) 100 else -1)
                }
            }
        })
        QbSdk.setTbsListener(object : TbsListener{
            override fun onDownloadProgress(p0: Int) {
                Log.e(TAG, "onDownloadProgress() called with: p0 = $p0")
                if (QbSdk.isTbsCoreInited() && p0 >= 100) {
                    mainHandler?.post {
                        progressBlock?.invoke(100)
                    }
                }else{
                    // Values of 100 or more without an inited core are capped at 99, so 100 still
                    // means ready: 100 becomes 99, and 0 is never posted.
                    val progress = if (p0 >= 100) 99 else p0
                    if (progress > 0) {
                        mainHandler?.post {
                            progressBlock?.invoke(progress)
                        }
                    }
                }
            }

            override fun onInstallFinish(p0: Int) {
                Log.e(TAG, "onInstallFinish() called with: p0 = $p0")
            }

            override fun onDownloadFinish(p0: Int) {
                Log.e(TAG, "onDownloadFinish() called with: p0 = $p0")
                // Codes above 100 are treated as failure; the SDK state is reset so the next call
                // can start over. Like the other callbacks it runs via mainHandler.
                if (p0 > 100) {
                    mainHandler?.post {
                        progressBlock?.invoke(-1)
                    }
                    QbSdk.reset(HdSdk.appContext, true)
                }
            }
        })
    }

}

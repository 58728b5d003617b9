/*
 * Sets up the ad SDK, shows a rewarded video, and keeps daily free counts for compress and
 * uncompress actions. Each count lives in a HdShareService string made of today's key from
 * DateUtils.getTodayYmd followed by the number. A stored value that lacks today's key, or whose
 * remainder does not parse, reads as 3, so every new day starts again at 3. Consuming a count
 * reads it, subtracts one and writes it back under today's key. loadRewardVideoAd shows the video
 * as soon as it loads and posts 1 to the caller's LiveData when the SDK reports a reward check.
 */
package com.zaltevio.filecompress.utils

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zaltevio.commom.model.service.HdShareService
import com.zaltevio.commom.utils.HdSdk

object AdUtils {


    const val TAG = "AdUtils"

    //穿山甲正式 APPid
    const val APPID = "YOUR_APP_ID"



    //激励视频代码ID
    const val REWARD_VIDEO_CODE_ID = "YOUR_REWARD_VIDEO_CODE_ID"
    //开屏代码ID
    const val SPLASH_CODE_ID = "YOUR_SPLASH_CODE_ID"

    /**
     * If the SDK is already initialized, block gets true at once and init is not repeated.
     * Otherwise block gets the result that the SDK's init callback reports.
     */
    fun initAd(block:(Boolean) -> Unit) {
        if (TTAdSdk.isInitSuccess()) {
            block.invoke(true)
            return
        }
        val ttAdConfig =  TTAdConfig.Builder()
            .appId(APPID)
            .useTextureView(false)
            .appName("极速zip解压缩")
            .titleBarTheme(1) //落地页主题
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .debug(true)
            .directDownloadNetworkType(4)
            .supportMultiProcess(false)
            .build()
        // Init runs against the application context from HdSdk, so it does not hold on to any
        // Activity.
        TTAdSdk.init(HdSdk.getAppContext(), ttAdConfig, object :TTAdSdk.InitCallback {
            override fun success() {
                Log.d("TAG", "success() called")
              block.invoke(true)
            }

            override fun fail(p0: Int, p1: String?) {
               Log.d("TAG", "fail() called with: p0 = $p0, p1 = $p1")
                block.invoke(false)
            }

        })
    }






    /**
     * 获取今日可压缩次数
     */
    fun getTodayCompressNumber(): Int {
        // Example: a stored "<today>2" has today's key removed by replace, leaving "2", which
        // gives 2. A value saved on an earlier day fails contains and gives 3.
        val ymd = DateUtils.getTodayYmd()
        return HdShareService.COMPRESS_DAY_NUM.run {
            if (contains(ymd)) {
                try {
                    replace(ymd,"").toInt()
                } catch (e: Exception) {
                    3
                }
            } else {
                3
            }
        }.also {
            Log.d(TAG, "getTodayCompressNumber() called"+it)
        }
    }

    /**
     * 消耗免费压缩次数
     */
    fun consumeTodayCompressNumber() {
        val ymd = DateUtils.getTodayYmd()
        // This repeats the parse in getTodayCompressNumber without the log, then saves one less.
        // With no entry for today it starts from 3 and writes "<today>2".
        HdShareService.COMPRESS_DAY_NUM.run {
            if (contains(ymd)) {
                try {
                    replace(ymd,"").toInt()
                } catch (e: Exception) {
                    3
                }
            } else {
                3
            }
        }.also {
            updateTodayCompressNumber(it-1)

        }
    }

    /**
     * 修改免费压缩次数
     */
    fun updateTodayCompressNumber(number: Int){
        val ymd = DateUtils.getTodayYmd()
        // The date prefix ties the number to today, so tomorrow's read ignores it and returns the
        // default.
        HdShareService.COMPRESS_DAY_NUM = "$ymd$number"
    }



    /**
     *  今日可解压次数
     */

    fun getTodayUnCompressNumber(): Int {
        val ymd = DateUtils.getTodayYmd()
        // Same parse and default of 3 as the compress count, but kept under its own key, so the
        // two budgets are separate.
        return HdShareService.UN_COMPRESS_DAY_NUM.run {
            if (contains(ymd)) {
                try {
                    replace(ymd,"").toInt()
                } catch (e: Exception) {
                    3
                }
            } else {
                3
            }
        }
    }

    /**
     *  消耗解压次数
     */

    fun consumeTodayUnCompressNumber() {
        // Reads through the getter, so a missing or stale day also starts from 3 here before one
        // is taken off.
        getTodayUnCompressNumber().also {
            updateTodayUnCompressNumber(it-1)

        }
    }


    /**
     *  更新解压次数
     */
    fun updateTodayUnCompressNumber(number :Int) {
        val ymd = DateUtils.getTodayYmd()
        HdShareService.UN_COMPRESS_DAY_NUM = "$ymd$number"
    }




    /**
     * Builds a new ad client and request on each call, using the reward code ID, vertical layout
     * and preload mode. block runs once, either on a load error or right after showing starts.
     * liveNumber is only written from the reward check callback.
     */
    fun loadRewardVideoAd(activity: Activity, liveNumber:MutableLiveData<Int>, block:(() -> Unit)? = null) {
        //step2:创建TTAdNative对象,用于调用广告请求接口
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        //step4:创建广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(REWARD_VIDEO_CODE_ID)
            .setExpressViewAcceptedSize(500f, 500f)
            .setOrientation(TTAdConstant.VERTICAL)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        //step5:请求广告，调用激励视频广告异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, object :TTAdNative.RewardVideoAdListener{
            // A failed load still calls block, so the caller can go on without an ad.
            override fun onError(code: Int, message: String) {
               block?.invoke()
            }

            override fun onRewardVideoCached() {

            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                // The listener is attached before showRewardVideoAd, so no show or reward callback
                // is missed.
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {

                    }

                    override fun onVideoComplete() {
                    }


                    override fun onSkippedVideo() {
                    }

                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                        Log.d(TAG,"""onRewardVerify() called with: rewardVerify = ${rewardVerify}, rewardAmount = ${rewardAmount}, rewardName = ${rewardName}, errorCode = ${errorCode}, errorMsg = ${errorMsg}""")
                        // postValue is used because this callback is not guaranteed to run on the
                        // main thread. Observers get 1 each time the SDK reports a check, whatever
                        // the value of rewardVerify.
                        liveNumber.postValue(1)

                    }

                    override fun onVideoError() {
                    }

                })
                ad.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
                // block runs as soon as the show call returns, not when the ad closes or the
                // reward arrives.
                block?.invoke()

            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd) {

            }

        })

    }





}

/*
 * Startup screen that shows a policy dialog on first launch and otherwise goes straight into
 * startup. Agreeing in the dialog clears the first-launch flag, initializes the SDK and continues;
 * declining closes the screen. Startup requests server time to store a clock offset, initializes
 * tracking and the document reader, then waits for ad initialization to decide between the main
 * screen and an ad screen. Either route finishes this activity 800 ms later.
 */
package com.zaltevio.filecompress

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.solnero.user.login.HdLiveUser
import com.zaltevio.commom.base.HdBaseActivity
import com.zaltevio.commom.model.service.HdShareService
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.commom.utils.StringUtil
import com.zaltevio.filecompress.dialog.PolicyDialog
import com.zaltevio.filecompress.ext.defaultGson
import com.zaltevio.filecompress.model.local.UtcTimeEntity
import com.zaltevio.filecompress.network.BaseHttp
import com.zaltevio.filecompress.network.HttpApiService
import com.zaltevio.filecompress.utils.AdUtils
import com.zaltevio.filecompress.utils.OfficeUtils
import com.zaltevio.filecompress.utils.ScTaskName
import com.zaltevio.filecompress.utils.ScUtils
import com.zaltevio.filecompress.utils.SpUtils
import com.ve.fshttp.HttpRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : HdBaseActivity() {

    companion object {
        const val TAG = "WelcomeActivity"
    }

    /**
     * Lazy, so the dialog is only built when the first-launch branch needs it.
     */
    private val mPolicyDialog by lazy {
        PolicyDialog(this) { agreed: Boolean ->
            if (agreed) {
                HdShareService.firstLaunch = false
                App.instance.initSdk()
                toMain()
            } else {
                finish()
            }
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        // When the activity is brought to the front of an existing task, this copy closes without
        // repeating startup.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        if (HdShareService.firstLaunch) {
            mPolicyDialog.show()
        } else {
            toMain()
        }
    }

    fun toMain() {
        getUtcTime()
        val startTime = System.currentTimeMillis()
        Log.d(TAG, "toMain() called start----$startTime")
        ScUtils.initSensors(application)
        ScUtils.startTrackTaskWithTime(ScTaskName.MAIN_START)
        // The user is read here, before ad setup, so the callback below checks VIP status as it
        // stood at this moment.
        val user = HdLiveUser.getInstance().value
        OfficeUtils.initTBSReader()
        ScUtils.trackTaskWithTime(ScTaskName.MAIN_START)
        // The ad is skipped when jump is false, the user is VIP or the channel is vivo; only when
        // none of these holds is the ad screen opened.
        AdUtils.initAd { jump: Boolean ->
            if (!jump || user.isVip || isViVo()) {
                goToMain()
            } else {
                loadAd()
            }
        }
        Log.d (TAG, "toMain() called=========" + (System.currentTimeMillis() - startTime))
    }

    private fun goToMain() {
        Router.toMain(this, first = true)
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the pending finish is cancelled if the activity is
            // destroyed first.
            delay(800)
            finish()
        }
    }

    private fun loadAd() {
        Router.toAd(this)
        lifecycleScope.launch {
            delay(800)
            finish()
        }
    }

    /**
     * 获取网络时间
     */
    fun getUtcTime() {
        // The failure and completion callbacks are empty, so a failed request leaves any
        // previously stored offset as it was.
        BaseHttp.launchHttpString({ HttpRequest.getService(HttpApiService::class.java).getUtcTime() }, { success ->
            val utcTimeEntity: UtcTimeEntity = defaultGson.fromJson(success.toString(), UtcTimeEntity::class.java)
            // Stored in milliseconds, as HdShareService.serviceTime reads it: server UTC seconds
            // 1700000100 against a local clock of 1700000000000 ms gives 100000, meaning the device
            // clock is 100 s behind.
            SpUtils.putLong("timeDifference", utcTimeEntity.utctime * 1000 - System.currentTimeMillis())
        }, { failCode, message -> }, {})
    }

    private fun isViVo(): Boolean {
        // TextUtils.equals is null-safe and case-sensitive, so only the exact channel name "VIVO"
        // matches.
        return TextUtils.equals(
            StringUtil.getChannelName(
                HdSdk.getAppContext(),
                "SENSORS_CHANNEL"
            ), "VIVO"
        )
    }
}

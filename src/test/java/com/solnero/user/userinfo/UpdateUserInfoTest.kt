/*
 * A single Robolectric test of profile editing from the home menu. A logged-in user changes
 * nickname, gender, birthday and avatar, and the test waits for each change on the page. It then
 * clears the local profile fields. A restarted home screen and a freshly opened page must then
 * show the values held by the server. Dialogs are reached through Robolectric's latest popup
 * window and latest dialog. The photo pick is answered through the activity's record of activities
 * started for a result.
 */
package com.solnero.user.userinfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import com.solnero.user.R
import com.solnero.user.login.HdLiveUser
import com.zaltevio.commom.base.HdCommonBaseActivity
import com.zaltevio.filecompress.App
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Edit the profile from the home screen's menu. */
@RunWith(RobolectricTestRunner::class)
class UpdateUserInfoTest {

    @Test
    fun nicknameGenderBirthdayAndAvatarReachTheServerAndShowOnThePage() {
        Device.setUp()
        App.instance.initSdk()
        Device.logIn("13800138031")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.getCurrentFragment() as MainFragment
        menu.openMenu()
        Device.tap(menu.mViewDataBinding.tvUser)
        val page = Device.next(main) as HdCommonBaseActivity
        val view = (page.getCurrentFragment() as UpdateUserInfoFragment).mViewDataBinding
        val app = RuntimeEnvironment.getApplication()

        Device.tap(view.btnChangeNickname)
        // The nickname editor is a popup window, so it is found through the application shadow
        // rather than ShadowDialog.
        val nameDialog = shadowOf(app).latestPopupWindow.contentView
        nameDialog.findViewById<EditText>(R.id.et_name).setText("小明")
        Device.tap(nameDialog.findViewById(R.id.tv_sure))
        assertNotNull(Device.waitFor { view.tvNickname.text.toString().takeIf { it == "小明" } })
        // The new nickname shows in the home menu as well as on the page.
        assertEquals("小明", menu.mViewDataBinding.tvUser.text.toString())

        Device.tap(view.btnChangeSex)
        Device.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.rb_women))
        assertNotNull(Device.waitFor { view.tvSex.text.toString().takeIf { it == "女" } })

        Device.tap(view.btnChangeBirthday)
        val birthday = ShadowDialog.getLatestDialog()
        // DatePicker months start at 0, so month 4 is May and the page shows 1990-05-01.
        birthday.findViewById<DatePicker>(R.id.date_picker).updateDate(1990, 4, 1)
        Device.tap(birthday.findViewById(R.id.btn_sure))
        assertNotNull(Device.waitFor { view.tvBirthday.text.toString().takeIf { it == "1990-05-01" } })

        // the user has allowed storage and picks a photo
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = File(app.cacheDir, "me.png")
        // Writes a real 64 by 64 PNG into the cache directory, so the picked Uri points at a
        // readable image.
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", photo)
        Device.tap(view.btnHead)
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Answers the GET_CONTENT request with the photo's file Uri, as if the user had picked it.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The wait accepts any toast that starts with the avatar prefix, so a failure toast stops
        // the wait and then fails the equality check.
        assertEquals("头像修改成功", Device.waitFor { ShadowToast.getTextOfLatestToast().takeIf { it.startsWith("头像") } })
        assertNotNull(view.ivHead.drawable)

        // what the server holds: the home screen's refresh and a fresh page load it
        HdLiveUser.getInstance().value = HdLiveUser.getInstance().value.copy(nickname = "", head_portrait = "")
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val restartedMenu = restarted.getCurrentFragment() as MainFragment
        assertNotNull(Device.waitFor { restartedMenu.mViewDataBinding.tvUser.text.toString().takeIf { it == "小明" } })
        // The refreshed avatar is a URL on the loopback server.
        assertTrue(HdLiveUser.getInstance().value.head_portrait.startsWith("http://127.0.0.1:"))
        Device.tap(restartedMenu.mViewDataBinding.tvUser)
        val again = ((Device.next(restarted) as HdCommonBaseActivity).getCurrentFragment() as UpdateUserInfoFragment).mViewDataBinding
        assertNotNull(Device.waitFor { again.tvBirthday.text.toString().takeIf { it == "1990-05-01" } })
        assertEquals("女", again.tvSex.text.toString())
    }
}

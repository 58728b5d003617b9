/*
 * Checks in one test that each Router call starts a host activity showing the expected fragment
 * with its view built. Host setup, storage access and SDK init run before any activity exists, and
 * one plain HdCommonBaseActivity is the starting point for every call. For each call, Device.next
 * builds the activity from the started intent and the looper is idled. Then the fragment's simple
 * name, its view and any data binding are checked.
 */
package com.zaltevio.filecompress

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.base.HdCommonBaseActivity
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.ui.unzip.Archives
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Every screen that Router opens is shown in its host activity with its layout bound. */
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Test
    fun eachRouterFunctionShowsItsScreenBound() {
        Device.setUp()
        Archives.grantStorage()
        App.instance.initSdk()
        val from = Robolectric.buildActivity(HdCommonBaseActivity::class.java).setup().get()
        // The image and video are 2048 zero bytes each in the app's external files directory. That
        // gives them a non-zero length, but they are not decodable media.
        val sd = from.getExternalFilesDir(null)!!
        val image = File(sd, "a.jpg").apply { writeBytes(ByteArray(2048)) }
        val video = File(sd, "v.mp4").apply { writeBytes(ByteArray(2048)) }
        // The video item uses the video file's URI, length and path. The image settings screen
        // gets a copy of it with an image MIME type and the image's path.
        val item = MediaItem(1, Uri.fromFile(video), video.length(), 320, 240, 0, "video/mp4", video.path)
        // Each pair joins a Router call to the simple class name of the fragment it should show.
        // The calls run in list order.
        val screens = listOf<Pair<(Activity) -> Unit, String>>(
            { a: Activity -> Router.toAd(a) } to "AdFragment",
            { a: Activity -> Router.toLocalFileFragment(a) } to "LocalFileFragment",
            { a: Activity -> Router.toSearchZipFragment(a) } to "SearchZipFragment",
            { a: Activity -> Router.toPreviewZipFragment(a, File(sd, "x.zip").path) } to "ZipPreviewFragment",
            { a: Activity -> Router.toSelectFileFragment(a) } to "FileParentFragment",
            { a: Activity -> Router.toZipSettingFragment(a, listOf(image.path)) } to "ZipSettingFragment",
            { a: Activity -> Router.toSystemZipListFragment(from) } to "SystemZipFileFragment",
            { a: Activity -> Router.toPreviewImage(a, image.path) } to "ImagePreviewFragment",
            { a: Activity -> Router.toPreviewVideo(a, video.path) } to "VideoPreviewFragment",
            { a: Activity -> Router.toWebFragment(a, "about:blank", "web") } to "BaseWebFragment",
            { a: Activity -> Router.toAboutFragment(a) } to "AboutUsFragment",
            { a: Activity -> Router.toSystemPermissionFragment(a) } to "PermSettingFragment",
            { a: Activity -> Router.toSelectPhotoForCompress(a) } to "CompressImageListFragment",
            { a: Activity -> Router.toSelectVideoForCompress(a) } to "CompressVideoListFragment",
            { a: Activity -> Router.toCompressImageSettingFragment(a, listOf(item.copy(mineType = "image/jpeg", path = image.path))) } to "CompressImageSettingFragment",
            { a: Activity -> Router.toCompressVideoSettingFragment(a, item) } to "CompressVideoSettingFragment",
            { a: Activity -> Router.toOpenOfficeFile(a, File(sd, "d.docx").apply { writeText("d") }.path) } to "OfficeUIFragment",
            { a: Activity -> Router.toVipFragment(a) } to "VipFragment",
        )
        screens.forEach { (open, name) ->
            open(from)
            // Device.next consumes the intent the call just started, so each round sees only its
            // own screen. The cast requires that host to be an HdCommonBaseActivity.
            val page = Device.next(from) as HdCommonBaseActivity
            // Idling lets the host's fragment transaction run before the current fragment is read.
            Device.idle()
            val fragment: Fragment? = page.getCurrentFragment()
            assertEquals(name, fragment?.javaClass?.simpleName)
            assertNotNull(name, fragment!!.view)
            // Only HdBingBaseFragment subclasses have a binding. The name is passed as the failure
            // message so a failure names its screen.
            if (fragment is HdBingBaseFragment<*>) assertNotNull(name, fragment.mViewDataBinding)
        }
        // The toMain intent carries position 2 and subPosition 1. It is read back from the shadow
        // and built directly, and only the shown fragment is checked.
        Router.toMain(from, 2, subPosition = 1)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertEquals("MainFragment", main.getCurrentFragment()?.javaClass?.simpleName)
    }
}

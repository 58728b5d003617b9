/*
 * Collects the app's navigation helpers: most open a page by passing its fragment class, plus a
 * Bundle of string-keyed arguments, to RouterUtils.toNextPage, so these keys must match what each
 * receiving fragment reads. Lists are stored in CacheData before navigating rather than put in the
 * Bundle, while single values such as paths or a Parcelable MediaItem travel as arguments. toMain
 * targets MainActivity with page extras, toAd and toMain set transition animations, and
 * toVipFragment also records a cashier event.
 */
package com.zaltevio.filecompress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.zaltevio.commom.utils.RouterUtils
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.ui.media.CompressImageListFragment
import com.zaltevio.filecompress.ui.media.CompressImageSettingFragment
import com.zaltevio.filecompress.ui.media.CompressVideoListFragment
import com.zaltevio.filecompress.ui.media.CompressVideoSettingFragment
import com.zaltevio.filecompress.ui.setting.AboutUsFragment
import com.zaltevio.filecompress.ui.setting.BaseWebFragment
import com.zaltevio.filecompress.ui.setting.OfficeUIFragment
import com.zaltevio.filecompress.ui.setting.PermSettingFragment
import com.zaltevio.filecompress.ui.unzip.LocalFileFragment
import com.zaltevio.filecompress.ui.unzip.SearchZipFragment
import com.zaltevio.filecompress.ui.unzip.SystemZipFileFragment
import com.zaltevio.filecompress.ui.unzip.ZipPreviewFragment
import com.zaltevio.filecompress.ui.vip.VipFragment
import com.zaltevio.filecompress.ui.zip.FileParentFragment
import com.zaltevio.filecompress.ui.zip.ImagePreviewFragment
import com.zaltevio.filecompress.ui.zip.VideoPreviewFragment
import com.zaltevio.filecompress.ui.zip.ZipSettingFragment
import com.zaltevio.filecompress.utils.CacheData
import com.zaltevio.filecompress.utils.ScUtils
import com.zaltevio.permission.PermissionHelper

object Router {


    /**
     * position and subPosition are read back in MainActivity.onNewIntent, where the default -1
     * selects page 1 and subPosition 0 picks the image list over the video list on page 2; the
     * custom animation is applied only when first is true.
     */
    fun toMain(
        context: Activity,
        position: Int = -1,
        first: Boolean = false,
        subPosition: Int = 0
    ) {
        RouterUtils.toNextPageActivity(
            context,
            MainActivity::class.java,
            Bundle().apply {
                putInt("position", position)
                putInt("subPosition", subPosition)
            })
        if (first) {
            context.overridePendingTransition(R.anim.main_in, R.anim.main_out)
        }
    }

    fun toAd(context: Activity) {
        RouterUtils.toNextPage(context, AdFragment::class.java)
        // Called after the page is started so the ad's enter and exit animations replace the
        // default transition.
        context.overridePendingTransition(R.anim.ad_in, R.anim.ad_out)
    }

    fun toLocalFileFragment(context: Context) {
        RouterUtils.toNextPage(context, LocalFileFragment::class.java)
    }

    fun toSearchZipFragment(context: Context) {
        RouterUtils.toNextPage(context, SearchZipFragment::class.java)
    }

    fun toPreviewZipFragment(context: Context, path: String) {
        RouterUtils.toNextPage(context, ZipPreviewFragment::class.java, Bundle().apply {
            putString(
                "path", path
            )
        })
    }

    fun toSelectFileFragment(context: Context) {
        RouterUtils.toNextPage(context, FileParentFragment::class.java)
    }

    /**
     * The list is stored in CacheData before navigating and is not placed in the page arguments.
     */
    fun toZipSettingFragment(context: Context, list: List<String>) {
        CacheData.putZipFileList(list)
        RouterUtils.toNextPage(context, ZipSettingFragment::class.java)
    }

    /**
     * Navigation happens only inside the storage permission callback, so the page opens only when
     * PermissionHelper.requestStorage invokes it; that call takes an AppCompatActivity rather than
     * a plain Context.
     */
    fun toSystemZipListFragment(activity: AppCompatActivity) {
        PermissionHelper.requestStorage(activity) {
            RouterUtils.toNextPage(activity, SystemZipFileFragment::class.java)
        }
    }

    fun toPreviewImage(context: Context, path: String) {
        RouterUtils.toNextPage(context, ImagePreviewFragment::class.java, Bundle().apply {
            putString(
                "path", path
            )
        })
    }

    fun toPreviewVideo(context: Context, path: String) {
        RouterUtils.toNextPage(context, VideoPreviewFragment::class.java, Bundle().apply {
            putString(
                "path", path
            )
        })
    }

    fun toWebFragment(context: Context, url: String, title: String) {
        RouterUtils.toNextPage(context, BaseWebFragment::class.java, Bundle().apply {
            putString("url", url)
            putString("title", title)
        })
    }

    fun toAboutFragment(context: Context) {
        RouterUtils.toNextPage(
            context,
            AboutUsFragment::class.java
        )
    }

    /**
     * Opens the system details screen for this app, identified by a package: URI built from the
     * context's package name; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    fun toSystemSetting(context: Context) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    fun toSystemPermissionFragment(context: Context) {
        RouterUtils.toNextPage(
            context,
            PermSettingFragment::class.java
        )
    }

    fun toSelectPhotoForCompress(context: Context) {
        RouterUtils.toNextPage(
            context,
            CompressImageListFragment::class.java
        )
    }

    fun toSelectVideoForCompress(context: Context) {
        RouterUtils.toNextPage(
            context,
            CompressVideoListFragment::class.java
        )
    }

    /**
     * As with the zip list, the selected images go through CacheData, whereas the single video in
     * toCompressVideoSettingFragment is passed as a Parcelable argument.
     */
    fun toCompressImageSettingFragment(context: Context, list: List<MediaItem>) {
        CacheData.putCompressImageList(list)
        RouterUtils.toNextPage(context, CompressImageSettingFragment::class.java)
    }

    fun toCompressVideoSettingFragment(context: Context, mediaItem: MediaItem) {
        RouterUtils.toNextPage(
            context,
            CompressVideoSettingFragment::class.java,
            Bundle().apply { putParcelable("mediaItem", mediaItem) })
    }

    fun toOpenOfficeFile(context: Context, filePath: String) {
        RouterUtils.toNextPage(
            context,
            OfficeUIFragment::class.java,
            Bundle().apply {
                // The key here is file_path, unlike the path key used by the preview helpers.
                putString("file_path", filePath)
            })
    }

    /**
     * vipFrom is both passed to VipFragment and sent to ScUtils.trackHdEventCashier after
     * navigation, so the same source label reaches the page and the tracked event.
     */
    fun toVipFragment(context: Context, vipFrom: String = "个人中心_banner_会员卡片") {
        RouterUtils.toNextPage(context, VipFragment::class.java, Bundle().apply {
            putString("vipFrom", vipFrom)
        })
        ScUtils.trackHdEventCashier(vipFrom)
    }
}

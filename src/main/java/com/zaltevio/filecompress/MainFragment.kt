/*
 * Pairs a three-page ViewPager with three tab views by index, so mPages[i] and mTabs[i] describe
 * the same page, and keeps the tab selection in step through a page-change listener. Tab clicks
 * only switch pages; every other click closes the drawer before acting on the side-menu item. The
 * user label follows the current user, and back presses pass from the drawer to the current page's
 * own handling before the leave-app step.
 */
package com.zaltevio.filecompress

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bravotra.compliance.DoubleListUtil
import com.bravotra.compliance.InfosBean
import com.bravotra.compliance.PersonalInformationBean
import com.solnero.user.UserSdk
import com.solnero.user.login.HdLiveUser
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.utils.ProjectUtil
import com.zaltevio.filecompress.databinding.FragmentMainBinding
import com.zaltevio.filecompress.dialog.ContactDialog
import com.zaltevio.filecompress.ui.BaseHomeItemFragment
import com.zaltevio.filecompress.ui.media.CompressMediaFragment
import com.zaltevio.filecompress.ui.unzip.UnZipFragment
import com.zaltevio.filecompress.ui.zip.ZipFragment
import com.zaltevio.filecompress.utils.WebUrl

/**
 * The home screen: page 0 the created archives, 1 the extracted files (shown first), 2 the
 * compressed media, and the side menu that the pages open.
 */
class MainFragment : HdBingBaseFragment<FragmentMainBinding>() {

    /**
     * Built once, so the adapter hands out the same fragment instances each time; this order fixes
     * the page indices that the tabs, onViewClick and onBackPressed rely on.
     */
    private val mPages: List<BaseHomeItemFragment<*>> by lazy {
        listOf(ZipFragment(), UnZipFragment(), CompressMediaFragment())
    }

    private val mTabs by lazy {
        mViewDataBinding.run { listOf(tabZip, tabUnzip, tabCompress) }
    }

    /**
     * The layout's root must be a DrawerLayout; the cast fails otherwise.
     */
    private val mDrawer get() = mViewDataBinding.root as DrawerLayout

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun initView(viewDataBinding: FragmentMainBinding, savedInstanceState: Bundle?) {
        viewDataBinding.click = this
        // A limit equal to the page count (3) keeps every page's view alive while swiping, while
        // the adapter behavior resumes only the visible page.
        viewDataBinding.viewpager.offscreenPageLimit = mPages.size
        viewDataBinding.viewpager.adapter =
            object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = mPages.size
                override fun getItem(position: Int) = mPages[position]
            }
        viewDataBinding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Exactly one tab ends up selected: for position 2, tabs 0 and 1 are cleared and
                // tab 2 is set.
                mTabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
            }
        })
        // Opens on page 1; tab 1 is then selected directly so the tabs match the page without
        // relying on the listener.
        changePagePosition(1)
        mTabs[1].isSelected = true
        // Relabels the menu's user entry on each user change: the nickname when logged in,
        // otherwise the default label string.
        observe(HdLiveUser.getInstance()) { user ->
            viewDataBinding.tvUser.text =
                if (user.isLogin()) user.nickName else getString(R.string.fragment_main_tv_user)
        }
    }

    /**
     * Switching here also moves the tab selection, through the listener registered in initView.
     */
    fun changePagePosition(position: Int) {
        mViewDataBinding.viewpager.currentItem = position
    }

    fun openMenu() {
        mDrawer.openDrawer(GravityCompat.START)
    }

    override fun onViewClick(view: View) {
        when (view) {
            mViewDataBinding.tabZip -> changePagePosition(0)
            mViewDataBinding.tabUnzip -> changePagePosition(1)
            mViewDataBinding.tabCompress -> changePagePosition(2)
            else -> {
                mDrawer.closeDrawer(GravityCompat.START)
                when (view) {
                    // The user entry opens profile editing for a logged-in user and the login flow
                    // otherwise.
                    mViewDataBinding.tvUser -> if (HdLiveUser.getInstance().value.isLogin()) {
                        UserSdk.updateUserInfo(mActivity)
                    } else {
                        UserSdk.login(mActivity)
                    }
                    mViewDataBinding.btnVip -> Router.toVipFragment(mActivity)
                    mViewDataBinding.btnPermission -> Router.toSystemPermissionFragment(mActivity)
                    mViewDataBinding.btnContact -> ContactDialog(mActivity).show()
                    mViewDataBinding.btnAbout -> Router.toAboutFragment(mActivity)
                    mViewDataBinding.btnFeedback ->
                        Router.toWebFragment(mActivity, WebUrl.FEED_BACK_URL, getString(R.string.fragment_main_btn_feedback))
                    mViewDataBinding.btnDeleteAccount ->
                        Router.toWebFragment(mActivity, WebUrl.DELETE_ACCOUNT, getString(R.string.fragment_main_btn_delete_account))
                    // The personal-information page gets a URL built from the package name and the
                    // device values collected by personalInformation.
                    mViewDataBinding.btnPersonalInfo -> Router.toWebFragment(mActivity,
                        DoubleListUtil.personalInfoToHttpUrl(mActivity.packageName, personalBean = personalInformation()),
                        getString(R.string.fragment_main_btn_personal_info))
                    mViewDataBinding.btnThirdParty -> Router.toWebFragment(mActivity,
                        DoubleListUtil.thirdPartyInfoToHttpUrl(mActivity.packageName), getString(R.string.fragment_main_btn_third_party))
                }
            }
        }
    }

    /** What the personal information list shows as collected on this device. */
    private fun personalInformation() = PersonalInformationBean().apply {
        // Each entry pairs a label with a value read from this device: model, system version text,
        // carrier name and network type.
        infos.add(InfosBean.getInstance("设备型号", Build.MODEL))
        infos.add(InfosBean.getInstance("系统版本", DoubleListUtil.sdkIntToText(Build.VERSION.SDK_INT)))
        infos.add(InfosBean.getInstance("运营商", DoubleListUtil.getSimOperatorName(mActivity)))
        infos.add(InfosBean.getInstance("网络类型", DoubleListUtil.getNetworkType(mActivity)))
    }

    /**
     * Returning true routes back presses to onBackPressed below.
     */
    override fun isHandlerOnBackPress(): Boolean = true

    /**
     * Back closes the menu, then lets the page undo its own state, then needs a second press
     * within two seconds to leave the app.
     */
    override fun onBackPressed() {
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START)
        } else if (!mPages[mViewDataBinding.viewpager.currentItem].handlerBack()) {
            // Reached only when the drawer was closed and the current page's handlerBack returned
            // false.
            ProjectUtil.recordAndJump2HomePage(mActivity)
        }
    }
}

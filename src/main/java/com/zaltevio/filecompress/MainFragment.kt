package com.zaltevio.filecompress

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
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

/**
 * The home screen: page 0 the created archives, 1 the extracted files (shown first), 2 the
 * compressed media, and the side menu that the pages open.
 */
class MainFragment : HdBingBaseFragment<FragmentMainBinding>() {

    private val mPages: List<BaseHomeItemFragment<*>> by lazy {
        listOf(ZipFragment(), UnZipFragment(), CompressMediaFragment())
    }

    private val mTabs by lazy {
        mViewDataBinding.run { listOf(tabZip, tabUnzip, tabCompress) }
    }

    private val mDrawer get() = mViewDataBinding.root as DrawerLayout

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun initView(viewDataBinding: FragmentMainBinding, savedInstanceState: Bundle?) {
        viewDataBinding.click = this
        viewDataBinding.viewpager.offscreenPageLimit = mPages.size
        viewDataBinding.viewpager.adapter =
            object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = mPages.size
                override fun getItem(position: Int) = mPages[position]
            }
        viewDataBinding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mTabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
            }
        })
        changePagePosition(1)
        mTabs[1].isSelected = true
        observe(HdLiveUser.getInstance()) { user ->
            viewDataBinding.tvUser.text =
                if (user.isLogin()) user.nickName else getString(R.string.fragment_main_tv_user)
        }
    }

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
                    mViewDataBinding.tvUser -> if (HdLiveUser.getInstance().value.isLogin()) {
                        UserSdk.updateUserInfo(mActivity)
                    } else {
                        UserSdk.login(mActivity)
                    }
                    mViewDataBinding.btnVip -> Router.toVipFragment(mActivity)
                    mViewDataBinding.btnPermission -> Router.toSystemPermissionFragment(mActivity)
                    mViewDataBinding.btnContact -> ContactDialog(mActivity).show()
                    mViewDataBinding.btnAbout -> Router.toAboutFragment(mActivity)
                }
            }
        }
    }

    override fun isHandlerOnBackPress(): Boolean = true

    /**
     * Back closes the menu, then lets the page undo its own state, then needs a second press
     * within two seconds to leave the app.
     */
    override fun onBackPressed() {
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START)
        } else if (!mPages[mViewDataBinding.viewpager.currentItem].handlerBack()) {
            ProjectUtil.recordAndJump2HomePage(mActivity)
        }
    }
}

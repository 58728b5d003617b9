/*
 * Gives every subclass fragment a shared root container, optionally padded below the status bar,
 * and routes back presses, clicks, navigation and view-model signals through overridable hooks.
 * onCreate must run before navigating, because it sets mActivity and hands this fragment to the
 * launcher. onCreateView inflates hd_base_fragment and then adds the subclass layout from
 * getLayoutId() into it. toNextPage opens HdCommonBaseActivity with the target fragment's class
 * name. observe ties a HdBaseViewModel's loading and toast LiveData to the loading dialog and
 * toasts, and the lifecycle overrides pass events on to Sensors Data fragment tracking.
 */
package com.zaltevio.commom.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zaltevio.commom.R
import com.zaltevio.commom.dialog.HdLoadingDialog
import com.zaltevio.commom.launcher.ActivityResultLauncher
import com.zaltevio.commom.utils.ClickHandler
import com.zaltevio.commom.utils.ScreenUtil
import com.zaltevio.commom.utils.ToastUtils

abstract class HdBaseFragment : Fragment(), View.OnClickListener {
    lateinit var mActivity: AppCompatActivity
    lateinit var mViewRoot: ViewGroup
    val mLauncher by lazy { ActivityResultLauncher() }
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Returning false drops the top padding, so the subclass layout starts at the very top of the
     * screen and runs under the status bar.
     */
    open fun handlerStatusBar() = true
    abstract fun getLayoutId(): Int
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity() as AppCompatActivity
        mLauncher.onCreate(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewRoot =
            inflater.inflate(R.layout.hd_base_fragment, container, false) as ViewGroup
        if (handlerStatusBar()) {
            mViewRoot.setPadding(0, ScreenUtil.statusBarHeight, 0, 0)
        } else {
            // Padding is set in both branches, so any padding declared on the root in
            // hd_base_fragment is always replaced.
            mViewRoot.setPadding(0, 0, 0, 0)
        }
        // Passing mViewRoot as parent with attachToRoot false gives the child layout params of the
        // root's type; addView then attaches it.
        val view = inflater.inflate(getLayoutId(), mViewRoot, false)
        mViewRoot.addView(view)
        return mViewRoot
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 添加返回键监听
        onBackPressedCallback = object : OnBackPressedCallback(isHandlerOnBackPress()) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
    open fun isHandlerOnBackPress() = false
    open fun onBackPressed() {
        mActivity.finish()
    }
    fun toNextPage(
        fragmentClass: Class<out Fragment>,
        args: Bundle = Bundle(),
        options: ActivityOptionsCompat? = null,
        onResult: ((ActivityResult) -> Unit)? = {}
    ) {
        val intent = Intent(requireContext(), HdCommonBaseActivity::class.java)
        intent.putExtra(KeyConstant.KEY_FRAGMENT_NAME, fragmentClass.name)
        intent.putExtras(args)
        if (onResult == null && options == null) {
            startActivity(intent)
        } else {
            mLauncher.launcher(intent, options, onResult)
        }
    }
    override fun onClick(view: View) {
        // A click rejected by ClickHandler is still tracked, but onViewClick is skipped.
        if (!ClickHandler.isValidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        onViewClick(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    open fun onViewClick(view: View) {}
    open fun showLoading() {
        mLoadingDialog.show()
    }
    open fun closeLoading() {
        mLoadingDialog.dismiss()
    }
    /**
     * Built on first use, so showLoading or closeLoading must run while the fragment is attached,
     * since requireActivity throws otherwise.
     */
    val mLoadingDialog: HdLoadingDialog by lazy {
        HdLoadingDialog(requireActivity())
    }

    /**
     * The observers use the fragment as owner, so they live until the fragment is destroyed; true
     * shows the dialog and false dismisses it, and both message forms use the success toast.
     */
    fun <VM : HdBaseViewModel> observe(viewmodel: VM) {
        lifecycle.addObserver(viewmodel)
        viewmodel.dialogLoading.observe(this) {
            if (it) showLoading()
            else closeLoading()
        }
        viewmodel.toastMessage.observe(this) {
            ToastUtils.showSuccess(it)
        }
        viewmodel.toastMessageRes.observe(this) {
            ToastUtils.showSuccess(it)
        }
    }
    fun <T> observe(livedata: LiveData<T>, call: (T) -> Unit) {
        livedata.observe(this) { call(it) }
    }

    /**
     * Each of these overrides calls super first and then reports the same event to
     * FragmentTrackHelper.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}

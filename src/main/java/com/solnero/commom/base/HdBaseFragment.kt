/*
 * Base screen fragment that nests a subclass layout inside a shared root, optionally padded by the
 * status bar height, and wires back handling, result launching, view-model observation and Sensors
 * analytics tracking. toNextPage opens a new hosting activity that instantiates the given fragment
 * class from the intent, starting it plainly when onResult is null and through the launcher
 * otherwise. Lifecycle and click events are forwarded to tracking helpers after the base behavior
 * runs.
 */
package com.solnero.commom.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.solnero.commom.R
import com.solnero.commom.dialog.HdLoadingDialog
import com.zaltevio.commom.launcher.ActivityResultLauncher
import com.zaltevio.commom.utils.ClickHandler
import com.zaltevio.commom.utils.ScreenUtil as ScrrenUtil
import com.zaltevio.commom.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * <pre>
 *     desc   : Fragment基类
 * </pre>
 */
abstract class HdBaseFragment : Fragment(), View.OnClickListener {

    lateinit var mViewRoot: ViewGroup
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    val mLauncher: ActivityResultLauncher by lazy {
        ActivityResultLauncher()
    }
    /**
     * Created on first use, which needs the fragment to be attached to an activity.
     */
    private val mLoadingDialog: HdLoadingDialog by lazy {
        HdLoadingDialog(requireActivity())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLauncher.onCreate(this);
    }

    /**
     * 设置内容View
     *
     * @param layoutId ---> View的布局id
     */
    abstract fun getLayoutId(): Int


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the framework adds the returned root to the
        // container itself.
        mViewRoot = inflater.inflate(R.layout.hd_base_fragment, container, false) as ViewGroup
        if (handlerStatusBar()) {
            mViewRoot.setPadding(0, ScrrenUtil.statusBarHeight, 0, 0)
        } else {
            mViewRoot.setPadding(0, 0, 0, 0)
        }
        // The parent is passed only so the subclass layout gets matching layout params; it is
        // attached by addView below.
        val view = inflater.inflate(getLayoutId(), mViewRoot, false)
        mViewRoot.addView(view)
        return mViewRoot
    }

    /**
     * 是否处理statusbar占位，默认处理
     */
    open fun handlerStatusBar(): Boolean = true

    /**
     * 是否需要手动处理返回按钮事件
     * 默认不处理
     */
    open fun isHandlerOnBackPress() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The enabled flag is read once at attach, so a later change in isHandlerOnBackPress's
        // result does not enable or disable the callback.
        onBackPressedCallback = object : OnBackPressedCallback(isHandlerOnBackPress()) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * The default closes the whole host activity, not just this fragment.
     */
    open fun onBackPressed() {
        activity?.finish()
    }

    fun toNextPage(
        fragmentClass: Class<out Fragment>,
        args: Bundle = Bundle(),
        options: ActivityOptionsCompat? = null,
        onResult: ((ActivityResult) -> Unit)? = {}
    ) {
        val intent = Intent(requireContext(), HdCommonBaseActivity::class.java)
        intent.putExtra(KeyConstant.KEY_FRAGMENT_NAME, fragmentClass.name)
        // Args are merged after the name, so a KEY_FRAGMENT_NAME entry inside args would replace
        // the class name.
        intent.putExtras(args)
        // onResult defaults to an empty lambda, so callers must pass null explicitly to start the
        // activity without the launcher.
        if (onResult == null) {
            startActivity(intent)
        } else {
            mLauncher.launcher(intent, options, onResult)
        }
    }



    /**
     * 显示加载框
     */
    fun <VM : HdBaseViewModel> observe(viewmodel: VM) {
        lifecycle.addObserver(viewmodel)
        val dialogLoading = viewmodel.dialogLoading
        dialogLoading.observe(this, Observer { isShow ->
            if (isShow) mLoadingDialog.show() else mLoadingDialog.dismiss()
        })

        viewmodel.toastMessage.observe(this) {
            // Both text and resource messages are shown in the success toast style.
            ToastUtils.showSuccess(it)
        }
        viewmodel.toastMessageRes.observe(this) {
            ToastUtils.showSuccess(it)
        }
    }

    fun <T> observe(livedata: LiveData<T>, call: (T) -> Unit) {
        livedata.observe(this, Observer {
            call.invoke(it)
        })
    }




    override fun onClick(v: View) {
        // Clicks rejected by ClickHandler still get tracked but never reach onViewClick.
        if (!ClickHandler.isValidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        onViewClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    open fun onViewClick(view: View) {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }
}

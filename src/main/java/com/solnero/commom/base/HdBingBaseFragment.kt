/*
 * Base fragment that nests a data-binding layout inside a shared container view. onCreateView
 * inflates hd_base_fragment, pads its top by the status-bar height when handlerStatusBar() is
 * true, then inflates getLayoutId() through DataBindingUtil and adds that root to the container.
 * onViewCreated sets the binding's lifecycle owner and only then passes the binding to the
 * subclass's initView.
 */
package com.solnero.commom.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solnero.commom.R
import com.zaltevio.commom.utils.ScreenUtil as ScrrenUtil

/**
 * 基类 fragment 使用 databind
 * <layout/>
 * <data></data>
 */
abstract class HdBingBaseFragment<V : ViewDataBinding> : HdBaseFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var mViewDataBinding: V

    abstract fun initView(viewDataBinding: V, savedInstanceState: Bundle?)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //填充基准view
        mViewRoot = inflater.inflate(R.layout.hd_base_fragment, container, false) as ViewGroup
        if (handlerStatusBar()){
            mViewRoot.setPadding(0,ScrrenUtil.statusBarHeight, 0, 0)
        }else{
            // Padding is reset explicitly so the status-bar case never leaves a top inset.
            mViewRoot.setPadding(0,0, 0, 0)
        }
        // attachToParent is false because the root is added to mViewRoot below, not to container.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mViewRoot.addView(mViewDataBinding.getRoot())
        return mViewRoot
    }

    /**
     * view创建成功
     * [view] view
     * [savedInstanceState] savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout update the views.
        mViewDataBinding.setLifecycleOwner(this)
        initView(mViewDataBinding, savedInstanceState)
    }

}

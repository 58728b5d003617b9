/*
 * Fragment base that inflates a shared container, pads it by the status bar height when
 * handlerStatusBar is true, and adds the data-binding view from getLayoutId inside it.
 * onCreateView is final, so subclasses reach the binding through initView after it gets a
 * lifecycle owner.
 */
package com.zaltevio.commom.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zaltevio.commom.R
import com.zaltevio.commom.utils.ScreenUtil

abstract class HdBingBaseFragment<V : ViewDataBinding>() :HdBaseFragment() {

    lateinit var mViewDataBinding : V;

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.mViewRoot = inflater.inflate(R.layout.hd_base_fragment,container,false) as ViewGroup
        if(handlerStatusBar()){
            mViewRoot.setPadding(0,ScreenUtil.statusBarHeight,0,0)
        }else{
            mViewRoot.setPadding(0,0,0,0)
        }
        // attachToRoot is false and the view is added by hand, so it nests inside mViewRoot rather
        // than container.
        mViewDataBinding = DataBindingUtil.inflate<V>(inflater,getLayoutId(),container,false)
        mViewRoot.addView(mViewDataBinding.root)
        return mViewRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.setLifecycleOwner(this)
        initView(mViewDataBinding,savedInstanceState);
    }


    abstract fun initView(viewDataBinding : V,savedInstanceState: Bundle?)

}

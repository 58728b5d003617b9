/*
 * Lets subclasses write viewModel.observe() or liveData.observe { }, each forwarding the receiver
 * to the fragment's own observe overload. JvmName keeps the two extensions' JVM names apart.
 */
package com.solnero.user.userinfo

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.solnero.commom.base.HdBaseViewModel
import com.solnero.commom.base.HdBingBaseFragment

/**
 * HdBingBaseFragment with observe helpers written as extensions of the observed object.
 */
abstract class BaseFragment<V : ViewDataBinding, X> : HdBingBaseFragment<V>() {

    @JvmName("observeViewModel")
    fun HdBaseViewModel.observe() = this@BaseFragment.observe(this)

    @JvmName("observeLiveData")
    fun <T> LiveData<T>.observe(block: (T) -> Unit) = this@BaseFragment.observe(this, block)
}

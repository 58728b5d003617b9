package com.fenvalix.adapter.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.inflate

/**
 * Inflates layoutId into parent and binds it; the layout must be a data-binding layout.
 */
abstract class BaseDbViewHolder<T, DB : ViewDataBinding>(layoutId: Int, parent: ViewGroup) :
    BaseViewHolder<T>(parent.inflate(layoutId)) {

    /**
     * Holder creation fails when layoutId is not a data-binding layout.
     */
    protected val mDataBinding: DB = DataBindingUtil.bind(itemView)!!
}

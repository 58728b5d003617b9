/*
 * Recycler view holder that inflates hd_dialog_loading for a ModuleState item.
 */
package com.zaltevio.filecompress.utils

import android.view.ViewGroup
import com.fenvalix.adapter.data.ModuleState
import com.fenvalix.adapter.vh.BaseDbViewHolder
import com.zaltevio.commom.databinding.HdDialogLoadingBinding
import com.zaltevio.filecompress.R

class LoadingVh(parent: ViewGroup) :
    BaseDbViewHolder<ModuleState, HdDialogLoadingBinding>(R.layout.hd_dialog_loading, parent) {

    /**
     * Nothing is bound, so the row looks the same for every ModuleState and position.
     */
    override fun onBindData(
        data: ModuleState,
        dataPosition: Int,
        adapterPosition: Int
    ) {

    }

}

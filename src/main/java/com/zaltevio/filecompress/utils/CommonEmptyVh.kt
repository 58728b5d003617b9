/*
 * View holder for the vh_common_empty layout. Binding a ModuleState does nothing, so only the
 * static layout shows.
 */
package com.zaltevio.filecompress.utils

import android.view.ViewGroup
import com.fenvalix.adapter.data.ModuleState
import com.fenvalix.adapter.vh.BaseDbViewHolder
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.VhCommonEmptyBinding

class CommonEmptyVh(parent: ViewGroup) : BaseDbViewHolder<ModuleState, VhCommonEmptyBinding>(R.layout.vh_common_empty, parent)  {

    override fun onBindData(data: ModuleState, dataPosition: Int, adapterPosition: Int) {

    }
}

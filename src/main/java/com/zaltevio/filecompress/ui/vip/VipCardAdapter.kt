/*
 * Looping adapter that shows each VipCard's icon in the adapter_vip_card layout.
 */
package com.zaltevio.filecompress.ui.vip

import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.AdapterVipCardBinding

class VipCardAdapter(dataList: MutableList<VipCard>) :
    BaseLooperAdapter<VipCard, AdapterVipCardBinding>(dataList) {
    override fun getLayoutId(): Int = R.layout.adapter_vip_card

    override fun onBindViewHolder(holder: BaseLooperVH<AdapterVipCardBinding>, position: Int) {
        // Wraps the endless position onto the list, e.g. position 7 with 3 cards shows card 1.
        dataList[position % dataList.size].run {
            holder.viewBinding.viewImage.setImageResource(icon)
        }
    }
}

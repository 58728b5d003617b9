/*
 * Video variant of the shared media compress fragment. It lists the compressed-video output
 * folder, opens video selection to start a compression and reloads on HomeCompressVideoRefresh
 * events. It reports icon changes to the parent with index 1, has no path layout and always
 * returns false from onActivityBack.
 */
package com.zaltevio.filecompress.ui.media

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.databinding.FragmentBaseCompressBinding
import com.zaltevio.filecompress.ext.obs
import com.zaltevio.filecompress.utils.Event
import com.zaltevio.filecompress.utils.FileUtils
import java.io.File

class LibCompressVideoFragment : BaseLibCompressMediaFragment() {

    override fun getOutputFile(): File {
        return FileUtils.getCompressVideoOutPut()
    }

    override fun toCompress() {
        Router.toSelectVideoForCompress(mActivity)
    }

    override fun initView(viewDataBinding: FragmentBaseCompressBinding, savedInstanceState: Bundle?) {
        super.initView(viewDataBinding, savedInstanceState)
        // Each HomeCompressVideoRefresh posted on this key triggers reload() of the listing.
        LiveEventBus.get(Event.KEY_BACK_TO_HOME_COMPRESS_VIDEO, Event.HomeCompressVideoRefresh::class.java).obs(this) {
            reload()
        }
    }

    override fun updateMenuAndPathLayout(drawableRes: Int, pathLayoutVisible: Boolean) {
        super.updateMenuAndPathLayout(drawableRes, pathLayoutVisible)
        // Index 1 identifies this page to the parent; the image page passes 0.
        mParentFragment?.updateMenuIcon(drawableRes, 1)
    }

    override fun getCurrentMenuIcon(): Int {
        // Returns the same menu icon whatever state the page is in.
        return R.mipmap.icon_menu
    }

    override fun isHavePathLayout(): Boolean {
        // Unlike the image page, this page has no path layout.
        return false
    }

    /**
     * 重写完成返回事件，当前页面不处理
     */
    override fun onActivityBack(): Boolean {
        return false
    }
}

/*
 * Plays the video file named by the "path" argument as soon as the view is set up, using the same
 * file for the poster image and its name as the title.
 */
package com.zaltevio.filecompress.ui.zip

import android.os.Bundle
import cn.jzvd.Jzvd
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.filecompress.databinding.FragmentVideoPreviewBinding
import com.zaltevio.filecompress.utils.JZMediaIjk
import com.zaltevio.filecompress.utils.LoadImageUtil
import java.io.File

class VideoPreviewFragment : HdBingBaseFragment<FragmentVideoPreviewBinding>() {

    private val path by lazy {
        // A missing argument gives an empty path, which is still handed to the player and to File.
        arguments?.getString("path").orEmpty()
    }

    override fun initView(
        viewDataBinding: FragmentVideoPreviewBinding,
        savedInstanceState: Bundle?
    ) {
        // Releasing every player first keeps a video from another screen from playing alongside
        // this one.
        Jzvd.releaseAllVideos()
        viewDataBinding.btnMenu.clickWithTrigger {
            mActivity.onBackPressed()
        }
        viewDataBinding.player.setUp(
            path, "",
            1, JZMediaIjk::class.java
        )
        LoadImageUtil.loadImage(
            viewDataBinding.player.posterImageView, path
        )
        viewDataBinding.player.startVideo()
        viewDataBinding.tvTitle.text = File(path).name
    }

    override fun onPause() {
        super.onPause()
        // Releasing on pause stops playback whenever the fragment leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun getLayoutId(): Int = com.zaltevio.filecompress.R.layout.fragment_video_preview

}

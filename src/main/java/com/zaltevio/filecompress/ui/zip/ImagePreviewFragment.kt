/*
 * Previews the file named by the "path" argument, using a Glide-loaded view or a zoomable
 * SubsamplingScaleImageView. initView first reads only the image size. GIFs and images under
 * 1,440,000 pixels go to Glide. Larger images get their EXIF rotation read and open in the
 * zoomable view at a scale that fits the screen width. Only one of the two views is shown, the
 * title shows the file name, and the back button calls the activity's onBackPressed.
 */
package com.zaltevio.filecompress.ui.zip

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.os.Bundle
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.commom.utils.ScreenUtil
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.FragmentImagePreview2Binding
import com.zaltevio.filecompress.utils.FileUtils

class ImagePreviewFragment : HdBingBaseFragment<FragmentImagePreview2Binding>() {
    /**
     * Read once on first use; a missing argument gives an empty string.
     */
    private val path: String by lazy {
        arguments?.getString("path") ?: ""
    }

    override fun initView(
        viewDataBinding: FragmentImagePreview2Binding,
        savedInstanceState: Bundle?
    ) {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds, decodeFile builds no bitmap and only fills outWidth and
        // outHeight; a file it cannot decode leaves both at -1.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val width = options.outWidth
        val height = options.outHeight

        var islong: Boolean = false
        // For example, 1000 x 1000 = 1,000,000 pixels goes to Glide, while 2000 x 1000 = 2,000,000
        // goes to the zoomable view unless the path ends in "gif".
        islong = if (path.endsWith("gif") || ((width * height) < 1440000)) {
            true
        } else {
            false
        }
        var imScle = 1f
        var useGif = islong
        var rotationDegree = 0
        // EXIF is read only for the zoomable view, the one place rotationDegree is used.
        if (!useGif) {
            try {
                val exifInterface = ExifInterface(path)
                // The EXIF orientation as degrees (0, 90, 180 or 270), which ImageViewState expects.
                rotationDegree = exifInterface.rotationDegrees
            } catch (e: Exception) {
                // On a read failure, falls back to 0, normal orientation.
                rotationDegree = 0
            }
        }
        // Uses the stored width whatever the rotation: a 1080 screen and a 4000-pixel width give
        // 0.27. A zero width keeps 1.
        imScle = if (width != 0) ScreenUtil.screenWidth * 1f / width.toFloat() else 1f
        viewDataBinding.gifImage.setVisible(useGif)
        viewDataBinding.image.setVisible(!useGif)
        viewDataBinding.tvTitle.text = FileUtils.getNameByPath(path)
        if (useGif) {
            // fitCenter scales the image to fit inside the view and keeps its aspect ratio.
            Glide.with(this)
                .load(path)
                .fitCenter()
                .into(viewDataBinding.gifImage)
        } else {
            val source = ImageSource.uri(path)
            viewDataBinding.image.apply {
                // These are the same limits as in ImagePageVm: no zooming out below fit-width, and
                // at most 2.5 times that zooming in.
                minScale = imScle
                maxScale = imScle * 2.5f
                isZoomEnabled = true
                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                setImage(
                    source,
                    ImageViewState(imScle, PointF(0f, 0f), rotationDegree)
                )
            }
        }
        mViewDataBinding.btnBack.clickWithTrigger {
            mActivity.onBackPressed()
        }
    }

    override fun getLayoutId() = R.layout.fragment_image_preview2
}

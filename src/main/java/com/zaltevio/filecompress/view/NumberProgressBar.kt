/*
 * Shows a progress bar with a percentage label that slides along above it. The view is a vertical
 * LinearLayout that inflates a data-bound layout. setProgress pushes the value to the bar, updates
 * the label text and then moves the label sideways in proportion to the value. The bar's measured
 * width is read on the first move and reused afterwards.
 */
package com.zaltevio.filecompress.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.LayoutNumberProgressBarBinding

class NumberProgressBar : LinearLayout {
    private val mViewBinding: LayoutNumberProgressBarBinding
    private var progressWidth = 0//进度条宽度
    private var progress = 0

    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_number_progress_bar, this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_number_progress_bar, this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_number_progress_bar, this, true)
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // The label text changes only for values from 0 to 100, but the bar and the label's
        // position still take any value.
        if (progress in 0..100) {
            mViewBinding.tvPercent.text = "$progress%"
        }
        mViewBinding.progress.progress = progress
        movePercentView(progress)
    }

    /**
     * 按进度把百分比文字平移到进度条对应位置
     */
    private fun movePercentView(index: Int) {
        // The width is kept once it is nonzero. A call made before layout reads 0 and tries again
        // on the next call.
        if (progressWidth == 0) {
            progressWidth = mViewBinding.progress.measuredWidth //进度条宽度
        }
        // For a bar 400 px wide at progress 25, the offset is 400 * 25 / 100 = 100 px.
        val realWidth: Float = progressWidth * 1.0f * index / 100
        mViewBinding.tvPercent.translationX = realWidth
    }
}

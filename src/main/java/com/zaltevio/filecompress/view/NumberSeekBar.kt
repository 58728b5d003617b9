/*
 * Wraps a seek bar with a percentage label that follows the thumb and a hint text. Each
 * constructor attaches the same listener. A change moves and relabels the percentage through
 * updateProgress and then calls progressChange. The first touch fades the hint out, and releasing
 * the thumb reports the seek bar to the Sensors Data click tracker. The attribute constructors
 * read a best progress and a starting progress. A call posted after inflation places the label
 * once the bar has a width, and it moves the hint along with it when the start value equals the
 * best progress.
 */
package com.zaltevio.filecompress.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.LayoutNumberSeekBarBinding

class NumberSeekBar : ConstraintLayout {
    private val mViewBinding: LayoutNumberSeekBarBinding
    /**
     * Called for every change, whether the user made it or code did, because the listener ignores
     * fromUser.
     */
    var progressChange: (Int) -> Unit = {}
    private var progressWidth: Int = 0//进度条宽度
    private var mBestProgress: Int = -1//最佳进度
    /**
     * Used as the divisor that spreads progress values from 10 upward across the usable width.
     */
    private val mTotal by lazy { 90 }

    constructor(context: Context) : super(context) {
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_number_seek_bar, this, true)
        mViewBinding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateProgress(progress)
                progressChange.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // The fade runs only while the hint is fully opaque. After it reaches 0, later
                // touches skip the animation.
                if (mViewBinding.tvText.alpha == 1f) {
                    ObjectAnimator.ofFloat(
                            mViewBinding.tvText, "alpha", 1f, 0f
                    ).apply {
                        duration = 200
                    }.start()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_number_seek_bar, this, true)
        mViewBinding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateProgress(progress)
                progressChange.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (mViewBinding.tvText.alpha == 1f) {
                    ObjectAnimator.ofFloat(
                            mViewBinding.tvText, "alpha", 1f, 0f
                    ).apply {
                        duration = 200
                    }.start()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
        initAttributeSet(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_number_seek_bar, this, true)
        mViewBinding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateProgress(progress)
                progressChange.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (mViewBinding.tvText.alpha == 1f) {
                    ObjectAnimator.ofFloat(
                            mViewBinding.tvText, "alpha", 1f, 0f
                    ).apply {
                        duration = 200
                    }.start()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
        initAttributeSet(context, attrs)
    }

    private fun initAttributeSet(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NumberSeekBar)
        // Index 0 holds the best progress. The default of -1 means it matches no progress unless
        // it is set.
        mBestProgress = array.getInt(0, -1)
        val progress = array.getInt(1, 0)
        array.recycle()
        // The listener is already attached, so SeekBar's setProgress can fire onProgressChanged
        // and run updateProgress here.
        mViewBinding.progress.progress = progress
        // progressChange is still its empty default during construction, so this call reaches no
        // callback a caller has set.
        progressChange.invoke(progress)
    }
    private val mPointWidth by lazy { resources.getDimensionPixelOffset(R.dimen.q46) }//指示器的宽度

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Posting waits until the bar has been measured, so the first placement gets a real width.
        // The first flag is passed only here.
        post {
            movePercentView(mViewBinding.progress.progress, true)
        }
    }

    internal fun updateProgress(progress: Int) {
        mViewBinding.tvPercent.text = "$progress%"
        movePercentView(progress)
    }

    /**
     * Setting this goes through the SeekBar, so the listener updates the label and calls
     * progressChange.
     */
    var progress: Int
        get() = mViewBinding.progress.progress
        set(value) {
            mViewBinding.progress.progress = value
        }

    /**
     * 按进度平移百分比文字；首次布局且处于最佳进度时，提示文字一起平移
     */
    private fun movePercentView(index: Int, first: Boolean = false) {
        if (progressWidth == 0) {
            progressWidth = mViewBinding.progress.measuredWidth //进度条宽度
        }
        // Progress 10 maps to 0, and each step beyond it moves the label 1/90 of the bar width
        // minus the indicator width. With a 550 px bar and a 100 px indicator, progress 55 gives
        // 450 * 45 / 90 = 225 px. Values below 10 give a negative offset.
        var realWidth: Float = (progressWidth - mPointWidth) * 1.0f * (index - 10) / mTotal
        mViewBinding.tvPercent.translationX = realWidth
        mViewBinding.tvPercent.text = "$index%"
        // The hint moves only on the first placement and only when the starting progress equals
        // the best progress from the attributes.
        if (first && mBestProgress == index) {
            mViewBinding.tvText.translationX = realWidth
        }
    }
}

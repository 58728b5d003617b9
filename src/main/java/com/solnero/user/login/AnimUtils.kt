/*
 * Builds one ObjectAnimator that makes a view pulse in size and wobble in rotation at the same
 * time. Three keyframed property holders share the animator's fraction timeline, so scale and
 * rotation stay in step over the given duration, and the caller starts the returned animator.
 */
package com.solnero.user.login

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object AnimUtils {
    /**
     * 获抖动效果的属性动画.
     *
     * @param view  view
     * @param scaleSmall  缩小比例
     * @param scaleLarge  放大比例
     * @param shakeDegrees    抖动角度
     * @param duration  动画时长
     */
    fun getShakeByPropertyAnim(
        view: View, scaleSmall: Float,
        scaleLarge: Float, shakeDegrees: Float, duration: Long
    ): ObjectAnimator {
        // X and Y use the same keyframes, so the view scales evenly: it shrinks to scaleSmall by a
        // quarter of the run, holds scaleLarge from half to three quarters, then returns to 1.
        val scaleXBigAndSmall: PropertyValuesHolder? = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X, *arrayOf(
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1.0f, 1.0f)
            )
        )

        val scaleYBigAndSmall: PropertyValuesHolder? = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y, *arrayOf(
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1.0f, 1.0f)
            )
        )

        // Rotation alternates sides four times in steps of 0.2 and ends at 0, so the view finishes
        // unrotated; shakeDegrees 10 gives -10, 10, -10, 10, 0.
        val rotateLeftAndRight: PropertyValuesHolder? = PropertyValuesHolder.ofKeyframe(
            View.ROTATION, *arrayOf(
                Keyframe.ofFloat(0.0f, 0.0f),
                Keyframe.ofFloat(0.2f, -shakeDegrees),
                Keyframe.ofFloat(0.4f, shakeDegrees),
                Keyframe.ofFloat(0.6f, -shakeDegrees),
                Keyframe.ofFloat(0.8f, shakeDegrees),
                Keyframe.ofFloat(1.0f, 0.0f)
            )
        )

        val anim: ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                scaleXBigAndSmall,
                scaleYBigAndSmall,
                rotateLeftAndRight
            )
        // Keyframe fractions are measured against this duration, so with 1000 ms the shrink peaks
        // at 250 ms.
        anim.duration = duration

        return anim
    }
}

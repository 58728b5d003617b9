/*
 * Binds the layout attribute visible to a Boolean by calling the view's setVisible extension.
 */
package com.solnero.commom.utils

import android.view.View
import androidx.databinding.BindingAdapter
import com.zaltevio.commom.ext.setVisible

object DataBingAdapter {

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
}

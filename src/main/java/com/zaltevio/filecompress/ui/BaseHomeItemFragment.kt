package com.zaltevio.filecompress.ui

import androidx.databinding.ViewDataBinding
import com.zaltevio.filecompress.ui.unzip.BaseAdUnZipFragment

/**
 * A page of the home screen: the unzip gate of BaseAdUnZipFragment, plus the page's own back
 * handling, which MainFragment asks first.
 */
abstract class BaseHomeItemFragment<V : ViewDataBinding> : BaseAdUnZipFragment<V>() {

    /**
     * Returns true when the page used the back press itself, e.g. to leave its manage mode.
     */
    abstract fun handlerBack(): Boolean
}

package com.zaltevio.filecompress.ui.zip

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.zaltevio.filecompress.ui.BaseHomeItemFragment

/**
 * A home page whose data comes from a view model of type VM.
 */
abstract class BaseVmDbFragment<VM : ViewModel, V : ViewDataBinding> : BaseHomeItemFragment<V>()

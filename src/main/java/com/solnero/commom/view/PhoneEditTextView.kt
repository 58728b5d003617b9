package com.solnero.commom.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Phone number field; the text may carry separators (e.g. "138 0013 8000").
 */
class PhoneEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The number as digits only.
     */
    fun getPhone(): String = text?.filter { it.isDigit() }?.toString() ?: ""
}

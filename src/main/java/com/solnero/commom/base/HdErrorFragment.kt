/*
 * Fragment that shows only the hd_fragment_error layout on top of HdBaseFragment.
 */
package com.solnero.commom.base

import com.solnero.commom.R

class HdErrorFragment : HdBaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.hd_fragment_error
    }

}

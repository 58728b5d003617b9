/*
 * Fragment whose only logic is showing the hd_fragment_error layout.
 */
package com.zaltevio.commom.base

import com.zaltevio.commom.R

class HdErrorFragment : HdBaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.hd_fragment_error;
    }
}

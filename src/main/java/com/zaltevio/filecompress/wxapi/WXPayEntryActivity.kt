/*
 * Declares no members of its own; all behavior is inherited unchanged from HdWXPayEntryActivity.
 */
package com.zaltevio.filecompress.wxapi

import com.solnero.pay.HdWXPayEntryActivity

class WXPayEntryActivity :HdWXPayEntryActivity()

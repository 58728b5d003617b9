/*
 * Declares no members of its own; all behavior is inherited unchanged from HdWxEntryActivity.
 */
package com.zaltevio.filecompress.wxapi

import com.solnero.user.wechat.HdWxEntryActivity

class WXEntryActivity : HdWxEntryActivity()

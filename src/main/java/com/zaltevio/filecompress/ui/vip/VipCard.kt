/*
 * Card entry: icon is a drawable resource id; desc is text.
 */
package com.zaltevio.filecompress.ui.vip

data class VipCard(val icon: Int, val desc: String)

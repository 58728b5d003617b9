/*
 * Holds a user's profile and works out login and VIP status from it. Every VIP check reads only
 * the first vip entry. getVipDate multiplies its auth_value by 1000, so it is treated as seconds,
 * and it is compared with HdShareService.serviceTime.
 */
package com.solnero.user.bean

import com.solnero.commom.model.service.HdShareService
import com.solnero.commom.utils.DateUtils

data class HdUser(
    var usertoken: String = "",
    var nickname: String = "",
    var head_portrait: String = "",
    var username: String = "",
    var lastloginip: String = "",
    var lastlogintime: String = "0",
    var createtime: String = "0",
    var bindmobile: String = "",
    var bindemail: String = "",
    var ispwd: String = "",
    var uid: String = "",  //用户ID
    var accounttype: String = "1",
    var nowtime: Long = 0L,
    var vip: MutableList<Vip> = mutableListOf()

) {
    /**
     * Exposes isVip() as a property; the JvmName keeps its getter from clashing with the isVip()
     * method on the JVM.
     */
    val isVip: Boolean @JvmName("isVipValue") get() = isVip()

    fun isVip(): Boolean {
        return vip.isNotEmpty() && vip[0].auth_value > HdShareService.serviceTime
    }

    fun isLogin(): Boolean {
        return usertoken.isNotEmpty()
    }

    val nickName: String get() {
        // Falls back to username when nickname is empty.
        if (nickname.isEmpty()) {
            return username
        } else {
            return nickname
        }
    }

    fun getVipDate(): String {
        if (vip.isEmpty()) {
            return ""
        }
        return DateUtils.getYmd(vip[0].auth_value * 1000)
    }

    val vipEndTime: Long get() {
        if (vip.isEmpty()) {
            return 0
        }
        return vip[0].auth_value
    }

    fun isForEver(): Boolean {
        if (vip.isEmpty()) {
            return false
        }
        // Counts as forever when more than 946,080,000 seconds (365*30*24*3600, 30 years) remain.
        return vip[0].auth_value - HdShareService.serviceTime > 365 * 30 * 24 * 3600
    }

}

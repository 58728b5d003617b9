package com.solnero.sensors.bean

/**
 * The signed-in user as the login event and the user profile report it; times are in seconds.
 */
class SensorsUserProfile {
    var uid: String = ""
    var username: String = ""
    var nickname: String = ""
    var head_portrait: String = ""
    var bindMobile: String = ""
    var bindEmail: String = ""
    var lastLoginIp: String = ""
    var createTime: Long = 0
    var lastLoginTime: Long = 0
    var nowTime: Long = 0
    var vipEndTime: Long = 0
    var user_type: Int = 0
    /**
     * Only when true does the user profile get a VIP end time.
     */
    var vip: Boolean = false
}

/*
 * Basic user info, with the gender code mapped to a display label.
 */
package com.solnero.user.bean

/**
 * 用户基础信息，gender 为 "1"(男) 或 "2"(女)
 */
data class ApiBaseUserInfo(var gender: String = "", var birthday: String = "") {
    val genderValue: String
        get() = when (gender) {
            "1" -> "男"
            "2" -> "女"
            else -> ""
        }
}

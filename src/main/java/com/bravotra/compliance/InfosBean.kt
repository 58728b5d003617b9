/*
 * A Serializable record of four nullable strings, k, v, p and s. The getInstance overloads fill
 * either k and v or all four fields, and leave the rest null. Instances sit in
 * PersonalInformationBean.infos and reach the d URL parameter through Gson, which drops the null
 * fields.
 */
package com.bravotra.compliance

import java.io.Serializable

class InfosBean : Serializable {
    var k: String? = null
    var v: String? = null
    var p: String? = null
    var s: String? = null
    override fun toString(): String {
        return "InfosBean(k=$k, v=$v, p=$p, s=$s)"
    }

    companion object {
        fun getInstance(k: String, v: String): InfosBean {
            val infosBean = InfosBean()
            infosBean.k = k
            infosBean.v = v
            return infosBean
        }

        fun getInstance(k: String, v: String, p: String, s: String): InfosBean {
            val infosBean = InfosBean()
            infosBean.k = k
            infosBean.v = v
            infosBean.p = p
            infosBean.s = s
            return infosBean
        }
    }
}

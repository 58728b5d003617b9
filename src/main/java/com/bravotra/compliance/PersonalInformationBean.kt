/*
 * The payload that infoToHttpUrl serializes into d: an optional user and a list that starts empty
 * and accepts null entries.
 */
package com.bravotra.compliance

import java.io.Serializable
import java.util.ArrayList

class PersonalInformationBean : Serializable {
    var user: UserBean? = null
    var infos: ArrayList<InfosBean?> = ArrayList()

    override fun toString(): String {
        return "PersonalInformationBean(user=$user, infos=$infos)"
    }
}

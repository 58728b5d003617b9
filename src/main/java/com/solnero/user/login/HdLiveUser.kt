/*
 * A single shared LiveData of the current user, mirrored to UserShareService.userInfo; null reads
 * return an empty HdUser, and writes persist the user before notifying observers.
 */
package com.solnero.user.login

import androidx.lifecycle.MutableLiveData

import com.solnero.user.bean.HdUser

class HdLiveUser : MutableLiveData<HdUser>() {
    companion object {
        @JvmField val instance =
            HdLiveUser()
        fun getInstance(): HdLiveUser {
            return instance
        }
    }

    init {
        value = UserShareService.userInfo
    }

    override fun getValue(): HdUser {
        return super.getValue() ?: HdUser()
    }

    override fun setValue(value: HdUser?) {
        UserShareService.userInfo = value ?: HdUser()
        super.setValue(value)
    }
}

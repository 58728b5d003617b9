/*
 * Edits the user's profile: each change runs a repository request inside launch and touches local
 * state only after the request succeeds. Avatar and nickname changes write into the injected user,
 * while gender and birthday changes write into liveBaseInfo, which getBaseInfo fills from the
 * server.
 */
package com.solnero.user.userinfo

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.solnero.commom.base.HdBaseViewModel
import com.solnero.commom.base.ToastType
import com.solnero.user.bean.ApiBaseUserInfo
import com.solnero.user.login.HdLiveUser
import com.solnero.user.login.HdUserRepository

class UpdateUserInfoModel(val userRepository: HdUserRepository, val user: HdLiveUser) :
    HdBaseViewModel() {

    /**
     * 修改头像
     */
    fun updateUserHead(data: Uri) {
        launch {
            call(true, ToastType.NONE) { userRepository.changephoto(data) }.then {
                // The new head portrait is the download URL returned by the upload, and the
                // mutated object is passed back through the value setter.
                user.value.head_portrait = it.downurl
                user.value = user.value
                toast("头像修改成功")
            }.catch_ {
                toast("头像修改失败")
            }
        }
    }

    /**
     * 修改昵称
     */
    fun updateNickName(name: String) {
        if (name == user.value.nickName) return
        launch {
            call(true) { userRepository.changenick(name) }.then {
                user.value.nickname = name
                user.value = user.value
                toast("昵称修改成功")
            }
        }
    }

    val liveBaseInfo = MutableLiveData<ApiBaseUserInfo>()

    /**
     * 获取个人基础信息
     */
    fun getBaseInfo() {
        launch {
            call(toastType = ToastType.NONE) { userRepository.membasicinfo() }.then {
                liveBaseInfo.value = it
            }
        }
    }

    /**
     * 性别修改
     */
    fun changeSex(sex: String) {
        if (sex == liveBaseInfo.value?.gender) return
        launch {
            call(true, ToastType.NONE) { userRepository.changebasicinfo("gender", sex) }.then {
                // Changes the loaded record in place and sets it again so liveBaseInfo observers
                // are notified; before getBaseInfo has delivered, a record holding only the gender
                // is created.
                liveBaseInfo.value = liveBaseInfo.value?.apply { gender = sex } ?: ApiBaseUserInfo(
                    gender = sex
                )
                toast("修改性别成功")
            }.catch_ {
                toast("修改性别失败")
            }
        }
    }

    /**
     * 生日修改
     */
    fun changeBirthday(birthday: String) {
        // A null liveBaseInfo never matches, so the request still runs before base info has
        // loaded.
        if (birthday == liveBaseInfo.value?.birthday) return
        launch {
            call(true, ToastType.NONE) { userRepository.changebasicinfo("birthday", birthday) }.then {
                liveBaseInfo.value = liveBaseInfo.value?.apply { this.birthday = birthday }
                    ?: ApiBaseUserInfo(birthday = birthday)
                toast("生日修改成功")
            }.catch_ {
                toast("生日修改失败")
            }
        }
    }
}

package com.solnero.user

import android.app.Activity
import android.content.Context
import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.lifecycle.ViewModel
import com.solnero.pay.HdPayViewModel_HiltModule
import com.solnero.user.login.HdLiveUser
import com.solnero.user.login.HdUserRepository
import com.solnero.user.login.LoginPresenter_HiltModule
import com.solnero.user.login.LoginViewModel_HiltModule
import com.solnero.user.userinfo.UpdateUserInfoModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import javax.inject.Provider

/**
 * Joins the view model factories of the login and pay pages to the activities' ViewModel factory.
 */
@Module(includes = [LoginViewModel_HiltModule::class, LoginPresenter_HiltModule::class, HdPayViewModel_HiltModule::class])
@InstallIn(ActivityComponent::class)
object ViewModelModule {

    /** The view models' context is their activity: QQ login, Alipay and the login page need one. */
    @Provides
    fun provideContext(activity: Activity): Context = activity

    @Provides
    @IntoMap
    @StringKey("com.solnero.user.userinfo.UpdateUserInfoModel")
    fun provideUpdateUserInfoModel(
        userRepository: Provider<HdUserRepository>,
        user: Provider<HdLiveUser>
    ): ViewModelAssistedFactory<out ViewModel> =
        ViewModelAssistedFactory { UpdateUserInfoModel(userRepository.get(), user.get()) }
}

package com.solnero.user

import android.app.Activity
import android.content.Context
import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.lifecycle.ViewModel
import com.solnero.user.login.HdLiveUser
import com.solnero.user.login.HdUserRepository
import com.solnero.user.userinfo.UpdateUserInfoModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import javax.inject.Provider

/**
 * Gives the view models of the login and pay pages their context, and the profile page's model
 * its factory.
 */
@Module
@InstallIn(ActivityComponent::class)
object ViewModelModule {

    /** The view models' context is their activity: QQ login, Alipay and the login page need one. */
    @Provides
    fun provideContext(activity: Activity): Context = activity

    /**
     * Keyed by the model's full class name, which the Hilt view model factory looks up; moving or
     * renaming UpdateUserInfoModel needs this key changed. The providers are read only when a
     * model is created.
     */
    @Provides
    @IntoMap
    @StringKey("com.solnero.user.userinfo.UpdateUserInfoModel")
    fun provideUpdateUserInfoModel(
        userRepository: Provider<HdUserRepository>,
        user: Provider<HdLiveUser>
    ): ViewModelAssistedFactory<out ViewModel> =
        ViewModelAssistedFactory { UpdateUserInfoModel(userRepository.get(), user.get()) }
}

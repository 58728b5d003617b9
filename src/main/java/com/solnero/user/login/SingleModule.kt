/*
 * Hilt module, installed in the singleton component, that builds this module's network stack. A
 * main OkHttp client signs form requests and feeds one Retrofit instance, which supplies the user
 * and time services. A separate file client, with only FileInterceptor, feeds a second Retrofit
 * that supplies the file service. The repository provider receives all three services. Every
 * client and Retrofit is created lazily on first injection, with 30-second timeouts.
 */
package com.solnero.user.login

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solnero.commom.model.service.TimeService

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import com.solnero.user.UserSdk

@Module
@InstallIn(SingletonComponent::class)
object SingleModule {

    /**
     * Application interceptors run in the order they are added. HandlerErrorInterceptor therefore
     * wraps PostInterceptor and sees the response to the already signed request.
     */
    private val mOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HandlerErrorInterceptor())
            .addInterceptor(PostInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }


    /**
     * baseUrl is read on first access, so UserSdk.config must be set before any service from this
     * module is first injected.
     */
    private val mRetrofit by lazy {
        Retrofit.Builder().client(mOkHttpClient)
            .baseUrl(UserSdk.config.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    /**
     * File requests skip PostInterceptor, so their bodies are not converted to signed JSON.
     */
    private val mFileOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(FileInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }


    private val mFileRetrofit by lazy {
        Retrofit.Builder().client(mFileOkHttpClient)
            .baseUrl(UserSdk.config.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }


    /**
     * Singleton scope means every injection point shares one repository and one set of services.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        userService: HdUserService,
        timeService: TimeService,
        userFileService: HdUserFileService
    ): HdUserRepository {
        return HdUserRepositoryImpl(
            userService,
            timeService,
            userFileService
        )
    }

    @Provides
    @Singleton
    fun provideUserService(): HdUserService {
        return mRetrofit.create(HdUserService::class.java)
    }

    @Provides
    @Singleton
    fun provideTimeService(): TimeService {
        return mRetrofit.create(TimeService::class.java)
    }

    @Provides
    @Singleton
    fun provideFileService(): HdUserFileService {
        return mFileRetrofit.create(HdUserFileService::class.java)
    }

    /**
     * A plain Gson with default escaping, separate from PostInterceptor's own instance.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    /**
     * Hands Hilt the existing shared instance rather than constructing a new one.
     */
    @Provides
    @Singleton
    fun providerLiveUser(): HdLiveUser {
        return HdLiveUser.getInstance()
    }
}

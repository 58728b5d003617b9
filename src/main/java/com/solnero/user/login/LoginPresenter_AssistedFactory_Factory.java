/*
 * Supplies LoginPresenter_AssistedFactory to the injection graph. It keeps the four providers and,
 * on each get, wraps the providers themselves in a new assisted factory, so no dependency is
 * resolved until a presenter is actually created. The static create builds this supplier from
 * providers, and newInstance performs the wrapping that get relies on.
 */
package com.solnero.user.login;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_AssistedFactory_Factory implements Factory<LoginPresenter_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<HdUserRepository> userRepositoryProvider;

  private final Provider<HdLiveUser> userProvider;

  public LoginPresenter_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<HdUserRepository> userRepositoryProvider,
      Provider<HdLiveUser> userProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public LoginPresenter_AssistedFactory get() {
    // Each call returns a new factory instance; nothing here caches it.
    return newInstance(contextProvider, gsonProvider, userRepositoryProvider, userProvider);
  }

  public static LoginPresenter_AssistedFactory_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<HdUserRepository> userRepositoryProvider,
      Provider<HdLiveUser> userProvider) {
    return new LoginPresenter_AssistedFactory_Factory(contextProvider, gsonProvider, userRepositoryProvider, userProvider);
  }

  /**
   * The providers pass through unchanged; calling get on them is left to the assisted factory's
   * create.
   */
  public static LoginPresenter_AssistedFactory newInstance(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<HdUserRepository> userRepositoryProvider,
      Provider<HdLiveUser> userProvider) {
    return new LoginPresenter_AssistedFactory(contextProvider, gsonProvider, userRepositoryProvider, userProvider);
  }
}

/*
 * Supplies LoginViewModel_AssistedFactory to the injection graph by holding three providers and
 * wrapping them, unresolved, in a new assisted factory on each get. The static create builds this
 * supplier, and newInstance performs the wrapping, so dependencies are only resolved when a view
 * model is created.
 */
package com.solnero.user.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<HdUserRepository> userRepositoryProvider;

  private final Provider<HdLiveUser> userProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<HdUserRepository> userRepositoryProvider, Provider<HdLiveUser> userProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // A new factory is returned on every call; nothing here caches it.
    return newInstance(contextProvider, userRepositoryProvider, userProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider,
      Provider<HdUserRepository> userRepositoryProvider, Provider<HdLiveUser> userProvider) {
    return new LoginViewModel_AssistedFactory_Factory(contextProvider, userRepositoryProvider, userProvider);
  }

  /**
   * Providers are handed over as they are; their values are read later in create.
   */
  public static LoginViewModel_AssistedFactory newInstance(Provider<Context> contextProvider,
      Provider<HdUserRepository> userRepositoryProvider, Provider<HdLiveUser> userProvider) {
    return new LoginViewModel_AssistedFactory(contextProvider, userRepositoryProvider, userProvider);
  }
}

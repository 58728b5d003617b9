/*
 * Implements Dagger's Factory for HdPayViewModel_AssistedFactory. It keeps the same three
 * providers and hands them on unresolved, so the assisted factory decides later when to call get
 * on them. The static create builds this factory, and the static newInstance lets the assisted
 * factory be built directly.
 */
package com.solnero.pay;

import android.content.Context;

import com.solnero.user.login.HdLiveUser;
import com.solnero.user.login.HdUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HdPayViewModel_AssistedFactory_Factory implements Factory<HdPayViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<HdUserRepository> userRepositoryProvider;

  private final Provider<HdLiveUser> userProvider;

  public HdPayViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<HdUserRepository> userRepositoryProvider, Provider<HdLiveUser> userProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public HdPayViewModel_AssistedFactory get() {
    // Every get builds a new assisted factory around the same provider objects, without calling
    // any of them.
    return newInstance(contextProvider, userRepositoryProvider, userProvider);
  }

  public static HdPayViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider,
      Provider<HdUserRepository> userRepositoryProvider, Provider<HdLiveUser> userProvider) {
    return new HdPayViewModel_AssistedFactory_Factory(contextProvider, userRepositoryProvider, userProvider);
  }

  public static HdPayViewModel_AssistedFactory newInstance(Provider<Context> contextProvider,
      Provider<HdUserRepository> userRepositoryProvider, Provider<HdLiveUser> userProvider) {
    return new HdPayViewModel_AssistedFactory(contextProvider, userRepositoryProvider, userProvider);
  }
}

package com.solnero.user.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dependency-free factory that reuses a single instance.
 */
public final class SingleModule_ProviderLiveUserFactory implements Factory<HdLiveUser> {
  @Override
  public HdLiveUser get() {
    return providerLiveUser();
  }

  public static SingleModule_ProviderLiveUserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HdLiveUser providerLiveUser() {
    // Throws if the module hands back a null HdLiveUser.
    return Preconditions.checkNotNull(SingleModule.INSTANCE.providerLiveUser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SingleModule_ProviderLiveUserFactory INSTANCE = new SingleModule_ProviderLiveUserFactory();
  }
}

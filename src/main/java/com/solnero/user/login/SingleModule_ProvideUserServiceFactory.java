package com.solnero.user.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies, so a single lazily created instance is shared.
 */
public final class SingleModule_ProvideUserServiceFactory implements Factory<HdUserService> {
  @Override
  public HdUserService get() {
    return provideUserService();
  }

  public static SingleModule_ProvideUserServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HdUserService provideUserService() {
    // Rejects a null service returned by the module.
    return Preconditions.checkNotNull(SingleModule.INSTANCE.provideUserService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SingleModule_ProvideUserServiceFactory INSTANCE = new SingleModule_ProvideUserServiceFactory();
  }
}

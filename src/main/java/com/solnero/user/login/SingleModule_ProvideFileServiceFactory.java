package com.solnero.user.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory; one shared instance serves every request.
 */
public final class SingleModule_ProvideFileServiceFactory implements Factory<HdUserFileService> {
  @Override
  public HdUserFileService get() {
    return provideFileService();
  }

  public static SingleModule_ProvideFileServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HdUserFileService provideFileService() {
    // A null result from the module throws here instead of passing null to dependents.
    return Preconditions.checkNotNull(SingleModule.INSTANCE.provideFileService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SingleModule_ProvideFileServiceFactory INSTANCE = new SingleModule_ProvideFileServiceFactory();
  }
}

package com.solnero.user.login;

import com.solnero.commom.model.service.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so create always returns the same holder instance.
 */
public final class SingleModule_ProvideTimeServiceFactory implements Factory<TimeService> {
  @Override
  public TimeService get() {
    return provideTimeService();
  }

  public static SingleModule_ProvideTimeServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeService provideTimeService() {
    // Fails fast with a NullPointerException when the module returns null.
    return Preconditions.checkNotNull(SingleModule.INSTANCE.provideTimeService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SingleModule_ProvideTimeServiceFactory INSTANCE = new SingleModule_ProvideTimeServiceFactory();
  }
}

package com.solnero.user.login;

import com.solnero.commom.model.service.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Needs instances, so each get resolves all three providers before calling the module.
 */
public final class SingleModule_ProvideUserRepositoryFactory implements Factory<HdUserRepository> {
  private final Provider<HdUserService> userServiceProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<HdUserFileService> userFileServiceProvider;

  public SingleModule_ProvideUserRepositoryFactory(Provider<HdUserService> userServiceProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<HdUserFileService> userFileServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.userFileServiceProvider = userFileServiceProvider;
  }

  @Override
  public HdUserRepository get() {
    // All three services are fetched eagerly on every get; caching depends on how the providers
    // are scoped.
    return provideUserRepository(userServiceProvider.get(), timeServiceProvider.get(), userFileServiceProvider.get());
  }

  /**
   * New factory per call, since it holds component-specific providers.
   */
  public static SingleModule_ProvideUserRepositoryFactory create(
      Provider<HdUserService> userServiceProvider, Provider<TimeService> timeServiceProvider,
      Provider<HdUserFileService> userFileServiceProvider) {
    return new SingleModule_ProvideUserRepositoryFactory(userServiceProvider, timeServiceProvider, userFileServiceProvider);
  }

  public static HdUserRepository provideUserRepository(HdUserService userService,
      TimeService timeService, HdUserFileService userFileService) {
    // A null repository from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(SingleModule.INSTANCE.provideUserRepository(userService, timeService, userFileService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

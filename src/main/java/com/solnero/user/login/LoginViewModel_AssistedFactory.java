/*
 * Creates LoginViewModel instances for the view-model factory map, pulling a context, user
 * repository and user from their providers each time create runs.
 */
package com.solnero.user.login;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<Context> context;

  private final Provider<HdUserRepository> userRepository;

  private final Provider<HdLiveUser> user;

  @Inject
  LoginViewModel_AssistedFactory(Provider<Context> context,
      Provider<HdUserRepository> userRepository, Provider<HdLiveUser> user) {
    this.context = context;
    this.userRepository = userRepository;
    this.user = user;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and unlike the presenter factory no Gson is passed to the
    // constructor.
    return new LoginViewModel(context.get(), userRepository.get(), user.get());
  }
}

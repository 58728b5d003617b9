/*
 * Builds LoginPresenter instances for the view-model factory map, taking a fresh value from each
 * of its four injected providers on every create call rather than holding the values themselves.
 */
package com.solnero.user.login;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginPresenter_AssistedFactory implements ViewModelAssistedFactory<LoginPresenter> {
  private final Provider<Context> context;

  private final Provider<Gson> gson;

  private final Provider<HdUserRepository> userRepository;

  private final Provider<HdLiveUser> user;

  @Inject
  LoginPresenter_AssistedFactory(Provider<Context> context, Provider<Gson> gson,
      Provider<HdUserRepository> userRepository, Provider<HdLiveUser> user) {
    this.context = context;
    this.gson = gson;
    this.userRepository = userRepository;
    this.user = user;
  }

  @Override
  public LoginPresenter create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on; the presenter receives only context, Gson, repository
    // and user, in that order.
    return new LoginPresenter(context.get(), gson.get(), userRepository.get(), user.get());
  }
}

/*
 * Supplies HdPayViewModel instances to the Hilt view-model machinery. Hilt injects the constructor
 * with providers for the context, the user repository and the live user. create then resolves all
 * three providers each time it is called.
 */
package com.solnero.pay;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.solnero.user.login.HdLiveUser;
import com.solnero.user.login.HdUserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HdPayViewModel_AssistedFactory implements ViewModelAssistedFactory<HdPayViewModel> {
  private final Provider<Context> context;

  private final Provider<HdUserRepository> userRepository;

  private final Provider<HdLiveUser> user;

  @Inject
  HdPayViewModel_AssistedFactory(Provider<Context> context,
      Provider<HdUserRepository> userRepository, Provider<HdLiveUser> user) {
    this.context = context;
    this.userRepository = userRepository;
    this.user = user;
  }

  @Override
  public HdPayViewModel create(SavedStateHandle handle) {
    // Each provider's get runs on every create call, so each view model receives whatever the
    // providers yield at that moment.
    return new HdPayViewModel(context.get(), userRepository.get(), user.get());
  }
}

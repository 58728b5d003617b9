/*
 * Registers LoginViewModel_AssistedFactory in the activity component's multibound map of
 * view-model factories, keyed by the view model's fully qualified class name, so a lookup by that
 * string returns it.
 */
package com.solnero.user.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityComponent.class)
public interface LoginViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solnero.user.login.LoginViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LoginViewModel_AssistedFactory factory);
}

/*
 * Registers LoginPresenter_AssistedFactory in the activity component's multibound map of
 * view-model factories, keyed by the presenter's fully qualified class name, so a lookup by that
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
public interface LoginPresenter_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solnero.user.login.LoginPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(LoginPresenter_AssistedFactory factory);
}

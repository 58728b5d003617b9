/*
 * Puts HdPayViewModel_AssistedFactory into the activity component's map of view-model factories,
 * under the view model's fully qualified class name.
 */
package com.solnero.pay;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ActivityComponent.class)
public interface HdPayViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solnero.pay.HdPayViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      HdPayViewModel_AssistedFactory factory);
}

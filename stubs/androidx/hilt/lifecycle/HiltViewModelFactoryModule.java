// Stand-in for androidx.hilt.lifecycle's Hilt module (not served): gives every Hilt activity's default
// ViewModel factory the map of assisted factories (String key = ViewModel class name).
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;
import java.util.Map;
import javax.inject.Provider;

@Module
@InstallIn(ActivityComponent.class)
public abstract class HiltViewModelFactoryModule {
  @Multibinds
  abstract Map<String, ViewModelAssistedFactory<? extends ViewModel>> viewModelFactories();

  /**
   * Only activities get this factory here; the library also installs a matching factory for
   * fragments.
   */
  @Provides
  @IntoSet
  @DefaultActivityViewModelFactory
  static ViewModelProvider.Factory provideActivityFactory(Activity activity,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
    ComponentActivity owner = (ComponentActivity) activity;
    Bundle args = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
    return new HiltViewModelFactory(owner, args,
        new SavedStateViewModelFactory(activity.getApplication(), owner, args), factories);
  }
}

/*
 * Enrols SaveScreenViewModel in Hilt's view model support. BindsModule binds the instance into the
 * ViewModel map keyed by the full class name, and KeyModule contributes the same name to the key
 * set, so both entries point at one view model.
 */
package com.albenix.hotel.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SaveScreenViewModel_HiltModules {
  private SaveScreenViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.albenix.hotel.ui.viewModels.SaveScreenViewModel")
    public abstract ViewModel binds(SaveScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.albenix.hotel.ui.viewModels.SaveScreenViewModel";
    }
  }
}

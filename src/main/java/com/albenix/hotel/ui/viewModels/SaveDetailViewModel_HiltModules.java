/*
 * Registers SaveDetailViewModel with Hilt's view model lookup in two halves. BindsModule enters
 * the instance into the ViewModel map under the class's full name, and KeyModule adds that same
 * name to the key set. The two strings are identical, so the key and the map entry name one view
 * model.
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

public final class SaveDetailViewModel_HiltModules {
  private SaveDetailViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.albenix.hotel.ui.viewModels.SaveDetailViewModel")
    public abstract ViewModel binds(SaveDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.albenix.hotel.ui.viewModels.SaveDetailViewModel";
    }
  }
}

package com.albenix.hotel.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers OthUsrPrfViewModel with Hilt. BindsModule binds the class into the ViewModel map under
 * its fully qualified name, and KeyModule adds that same name to the key set.
 */
public final class OthUsrPrfViewModel_HiltModules {
  private OthUsrPrfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.albenix.hotel.ui.viewModels.OthUsrPrfViewModel")
    public abstract ViewModel binds(OthUsrPrfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly, or the key set and the map
      // disagree.
      return "com.albenix.hotel.ui.viewModels.OthUsrPrfViewModel";
    }
  }
}

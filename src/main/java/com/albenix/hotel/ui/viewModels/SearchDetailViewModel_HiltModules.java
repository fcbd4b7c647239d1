/*
 * Hooks SearchDetailViewModel into Hilt's view model lookup. BindsModule places the instance into
 * the ViewModel map under the class's full name, and KeyModule adds that name to the key set.
 * Keeping the two strings equal ties the key to its map entry.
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

public final class SearchDetailViewModel_HiltModules {
  private SearchDetailViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.albenix.hotel.ui.viewModels.SearchDetailViewModel")
    public abstract ViewModel binds(SearchDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.albenix.hotel.ui.viewModels.SearchDetailViewModel";
    }
  }
}

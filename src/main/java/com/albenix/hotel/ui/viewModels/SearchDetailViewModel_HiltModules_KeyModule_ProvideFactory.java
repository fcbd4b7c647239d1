/*
 * Supplies the SearchDetailViewModel key from KeyModule.provide as a Dagger Factory of String,
 * through a single shared factory object.
 */
package com.albenix.hotel.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide makes checkNotNullFromProvides throw, so the key set never receives
    // null.
    return Preconditions.checkNotNullFromProvides(SearchDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

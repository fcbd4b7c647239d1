/*
 * Exposes the SaveDetailViewModel key string from KeyModule.provide as a Dagger Factory of String,
 * and all callers share one factory object.
 */
package com.albenix.hotel.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(SaveDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaveDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide for SaveScreenViewModel as a Dagger Factory of String, reached through
 * one shared instance.
 */
package com.albenix.hotel.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance, which Java builds only when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SaveScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaveScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Hands Dagger the string key from OthUsrPrfViewModel_HiltModules.KeyModule.provide through a
 * Factory of String, shared as one instance and null-checked on each read.
 */
package com.albenix.hotel.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OthUsrPrfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OthUsrPrfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, and the holder class delays building it until first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OthUsrPrfViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OthUsrPrfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OthUsrPrfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

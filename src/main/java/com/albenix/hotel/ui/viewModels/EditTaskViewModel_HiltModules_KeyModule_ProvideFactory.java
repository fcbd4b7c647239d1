/*
 * Provides the EditTaskViewModel key string as a Dagger Factory, backed by a lazily created
 * singleton.
 */
package com.albenix.hotel.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module would throw a NullPointerException here; the fixed string that is
    // returned always passes.
    return Preconditions.checkNotNullFromProvides(EditTaskViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class is first loaded, which happens on the first create call.
     */
    private static final EditTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

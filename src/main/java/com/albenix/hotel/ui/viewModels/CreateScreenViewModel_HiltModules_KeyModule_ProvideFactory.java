/*
 * Supplies the CreateScreenViewModel key string through Dagger's Factory interface, backed by one
 * shared factory object.
 */
package com.albenix.hotel.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null result, and the module
    // method returns a constant, so it passes.
    return Preconditions.checkNotNullFromProvides(CreateScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create call, so INSTANCE is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final CreateScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

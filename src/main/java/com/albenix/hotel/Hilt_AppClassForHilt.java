/*
 * Supplies the application-wide Dagger singleton component and injects the application's own
 * fields from it. ApplicationComponentManager calls the supplier to build that component the first
 * time it is asked. componentManager and generatedComponent both go through that one manager, so
 * callers share a single component.
 */
package com.albenix.hotel;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor writes for a @HiltAndroidApp class: builds the Dagger SingletonC on first
 * use and injects the application before onCreate.
 */
public abstract class Hilt_AppClassForHilt extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppClassForHilt_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AppClassForHilt.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      // The flag is set before injecting, so a repeated onCreate does not inject twice.
      injected = true;
      ((AppClassForHilt_GeneratedInjector) generatedComponent()).injectAppClassForHilt(UnsafeCasts.<AppClassForHilt>unsafeCast(this));
    }
    // Injection comes before super.onCreate, so code that runs after this call returns sees the
    // injected fields.
    super.onCreate();
  }
}

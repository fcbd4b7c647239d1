/*
 * Builds CreateScreenViewModel objects from a StorageService and a FirebaseAuth, both drawn from
 * Providers kept since construction. get passes the values it fetches to newInstance, so
 * newInstance is the one place that calls the view model constructor, and callers that already
 * hold the dependencies can use it without providers.
 */
package com.albenix.hotel.ui.viewModels;

import com.albenix.hotel.service.StorageService;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateScreenViewModel_Factory implements Factory<CreateScreenViewModel> {
  private final Provider<StorageService> storageServiceProvider;

  private final Provider<FirebaseAuth> authProvider;

  public CreateScreenViewModel_Factory(Provider<StorageService> storageServiceProvider,
      Provider<FirebaseAuth> authProvider) {
    this.storageServiceProvider = storageServiceProvider;
    this.authProvider = authProvider;
  }

  @Override
  public CreateScreenViewModel get() {
    // Nothing is cached here: every call asks both providers again and returns a new view model.
    return newInstance(storageServiceProvider.get(), authProvider.get());
  }

  public static CreateScreenViewModel_Factory create(
      Provider<StorageService> storageServiceProvider, Provider<FirebaseAuth> authProvider) {
    return new CreateScreenViewModel_Factory(storageServiceProvider, authProvider);
  }

  public static CreateScreenViewModel newInstance(StorageService storageService,
      FirebaseAuth auth) {
    return new CreateScreenViewModel(storageService, auth);
  }
}

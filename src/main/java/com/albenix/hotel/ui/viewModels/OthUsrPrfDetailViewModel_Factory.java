/*
 * Builds OthUsrPrfDetailViewModel objects from a SavedStateHandle and a StorageService, each drawn
 * from a Provider stored at construction. get fetches both on every call and passes them to
 * newInstance, the single place that calls the constructor, so a new view model is returned each
 * time. The static create builds the factory from the same two providers.
 */
package com.albenix.hotel.ui.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.albenix.hotel.service.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OthUsrPrfDetailViewModel_Factory implements Factory<OthUsrPrfDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StorageService> storageServiceProvider;

  public OthUsrPrfDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StorageService> storageServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public OthUsrPrfDetailViewModel get() {
    // The handle is requested before the storage service, the same order the constructor takes
    // them.
    return newInstance(savedStateHandleProvider.get(), storageServiceProvider.get());
  }

  public static OthUsrPrfDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StorageService> storageServiceProvider) {
    return new OthUsrPrfDetailViewModel_Factory(savedStateHandleProvider, storageServiceProvider);
  }

  public static OthUsrPrfDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      StorageService storageService) {
    return new OthUsrPrfDetailViewModel(savedStateHandle, storageService);
  }
}

/*
 * Builds DetailsScreenViewModel objects from a SavedStateHandle and a StorageService, each taken
 * from a Provider stored at construction. get resolves both on every call and hands them to
 * newInstance, so each call returns a new view model. create does the same job as the public
 * constructor, but as a static method that takes the two providers.
 */
package com.albenix.hotel.ui.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.albenix.hotel.service.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsScreenViewModel_Factory implements Factory<DetailsScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StorageService> storageServiceProvider;

  public DetailsScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StorageService> storageServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public DetailsScreenViewModel get() {
    // The handle is fetched before the storage service, matching the order of the constructor's
    // parameters.
    return newInstance(savedStateHandleProvider.get(), storageServiceProvider.get());
  }

  public static DetailsScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StorageService> storageServiceProvider) {
    return new DetailsScreenViewModel_Factory(savedStateHandleProvider, storageServiceProvider);
  }

  public static DetailsScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      StorageService storageService) {
    return new DetailsScreenViewModel(savedStateHandle, storageService);
  }
}

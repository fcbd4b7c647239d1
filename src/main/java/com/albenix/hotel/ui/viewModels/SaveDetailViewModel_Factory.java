/*
 * Builds SaveDetailViewModel objects for Dagger. The factory holds providers for a
 * SavedStateHandle and a StorageService, and get() draws one value from each and hands both to
 * newInstance, which calls the view model constructor. create only wraps the given providers.
 * newInstance lets callers that already hold the two values skip the providers.
 */
package com.albenix.hotel.ui.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.albenix.hotel.service.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDetailViewModel_Factory implements Factory<SaveDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StorageService> storageServiceProvider;

  public SaveDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StorageService> storageServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public SaveDetailViewModel get() {
    // Both providers are read on every call, so each get() returns a new view model.
    return newInstance(savedStateHandleProvider.get(), storageServiceProvider.get());
  }

  public static SaveDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StorageService> storageServiceProvider) {
    return new SaveDetailViewModel_Factory(savedStateHandleProvider, storageServiceProvider);
  }

  public static SaveDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      StorageService storageService) {
    return new SaveDetailViewModel(savedStateHandle, storageService);
  }
}

/*
 * Produces SearchDetailViewModel objects for Dagger. Providers for a SavedStateHandle and a
 * StorageService are stored at construction. Each get() takes one value from each provider and
 * gives them to newInstance, which calls the view model constructor. create is a static shortcut
 * to the constructor, and newInstance serves callers that already have both values.
 */
package com.albenix.hotel.ui.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.albenix.hotel.service.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDetailViewModel_Factory implements Factory<SearchDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StorageService> storageServiceProvider;

  public SearchDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StorageService> storageServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public SearchDetailViewModel get() {
    // Nothing is cached here, so every get() yields a new view model.
    return newInstance(savedStateHandleProvider.get(), storageServiceProvider.get());
  }

  public static SearchDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StorageService> storageServiceProvider) {
    return new SearchDetailViewModel_Factory(savedStateHandleProvider, storageServiceProvider);
  }

  public static SearchDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      StorageService storageService) {
    return new SearchDetailViewModel(savedStateHandle, storageService);
  }
}

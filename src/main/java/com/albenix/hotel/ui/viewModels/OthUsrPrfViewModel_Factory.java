/*
 * Builds OthUsrPrfViewModel objects from a SavedStateHandle and a StorageService, both obtained
 * from Providers stored in final fields. Each get resolves the two providers again and hands the
 * results to newInstance, which calls the constructor, so every call yields a new view model.
 * newInstance can also be called directly with existing dependencies.
 */
package com.albenix.hotel.ui.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.albenix.hotel.service.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OthUsrPrfViewModel_Factory implements Factory<OthUsrPrfViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StorageService> storageServiceProvider;

  public OthUsrPrfViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StorageService> storageServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public OthUsrPrfViewModel get() {
    // Nothing is reused between calls: the providers are asked again on each get.
    return newInstance(savedStateHandleProvider.get(), storageServiceProvider.get());
  }

  public static OthUsrPrfViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StorageService> storageServiceProvider) {
    return new OthUsrPrfViewModel_Factory(savedStateHandleProvider, storageServiceProvider);
  }

  public static OthUsrPrfViewModel newInstance(SavedStateHandle savedStateHandle,
      StorageService storageService) {
    return new OthUsrPrfViewModel(savedStateHandle, storageService);
  }
}

/*
 * Builds SearchViewModel objects for Dagger from one StorageService provider. get() reads it and
 * calls newInstance, create wraps a provider, and newInstance constructs from a ready service.
 */
package com.albenix.hotel.ui.viewModels;

import com.albenix.hotel.service.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<StorageService> storageServiceProvider;

  public SearchViewModel_Factory(Provider<StorageService> storageServiceProvider) {
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public SearchViewModel get() {
    // The provider is read on each call, giving a new view model every time.
    return newInstance(storageServiceProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<StorageService> storageServiceProvider) {
    return new SearchViewModel_Factory(storageServiceProvider);
  }

  public static SearchViewModel newInstance(StorageService storageService) {
    return new SearchViewModel(storageService);
  }
}

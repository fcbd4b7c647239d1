/*
 * Creates SaveScreenViewModel objects for Dagger from a single StorageService provider. get()
 * reads the provider and passes the service to newInstance, which runs the constructor, while
 * create just wraps a provider in a new factory.
 */
package com.albenix.hotel.ui.viewModels;

import com.albenix.hotel.service.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveScreenViewModel_Factory implements Factory<SaveScreenViewModel> {
  private final Provider<StorageService> storageServiceProvider;

  public SaveScreenViewModel_Factory(Provider<StorageService> storageServiceProvider) {
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public SaveScreenViewModel get() {
    // A fresh view model is built on every get().
    return newInstance(storageServiceProvider.get());
  }

  public static SaveScreenViewModel_Factory create(
      Provider<StorageService> storageServiceProvider) {
    return new SaveScreenViewModel_Factory(storageServiceProvider);
  }

  public static SaveScreenViewModel newInstance(StorageService storageService) {
    return new SaveScreenViewModel(storageService);
  }
}

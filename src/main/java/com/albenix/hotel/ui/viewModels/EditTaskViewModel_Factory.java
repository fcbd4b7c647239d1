/*
 * Builds EditTaskViewModel objects from a SavedStateHandle and a StorageService, pulled from
 * Providers that are stored when the factory is made. Every get fetches both again and passes them
 * to the static newInstance, which calls the constructor. Callers can also use newInstance
 * directly with dependencies they already hold.
 */
package com.albenix.hotel.ui.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.albenix.hotel.service.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTaskViewModel_Factory implements Factory<EditTaskViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StorageService> storageServiceProvider;

  public EditTaskViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StorageService> storageServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public EditTaskViewModel get() {
    // A new EditTaskViewModel comes back on each call; this factory keeps no previous result.
    return newInstance(savedStateHandleProvider.get(), storageServiceProvider.get());
  }

  public static EditTaskViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StorageService> storageServiceProvider) {
    // Static entry point that wraps the two providers without resolving them yet; resolution waits
    // until get.
    return new EditTaskViewModel_Factory(savedStateHandleProvider, storageServiceProvider);
  }

  public static EditTaskViewModel newInstance(SavedStateHandle savedStateHandle,
      StorageService storageService) {
    return new EditTaskViewModel(savedStateHandle, storageService);
  }
}

/*
 * Builds HomeScreenViewModel objects from an AccountService and a StorageService, unlike the
 * handle-based factories nearby, which take a SavedStateHandle. Both come from Providers stored at
 * construction, and get resolves them on every call before passing them to newInstance, so each
 * call returns a new view model.
 */
package com.albenix.hotel.ui.viewModels;

import com.albenix.hotel.service.AccountService;
import com.albenix.hotel.service.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  public HomeScreenViewModel_Factory(Provider<AccountService> accountServiceProvider,
      Provider<StorageService> storageServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // The account service is resolved first, then the storage service, matching the constructor's
    // argument order.
    return newInstance(accountServiceProvider.get(), storageServiceProvider.get());
  }

  public static HomeScreenViewModel_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<StorageService> storageServiceProvider) {
    return new HomeScreenViewModel_Factory(accountServiceProvider, storageServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold both services and need no providers.
   */
  public static HomeScreenViewModel newInstance(AccountService accountService,
      StorageService storageService) {
    return new HomeScreenViewModel(accountService, storageService);
  }
}

/*
 * Produces SignupViewModel objects for Dagger and holds providers for an AccountService and a
 * StorageService. get() draws one value from each provider and passes both to newInstance, which
 * calls the view model constructor. create wraps two providers in a new factory, and newInstance
 * lets callers that already hold both services build the view model directly.
 */
package com.albenix.hotel.ui.viewModels;

import com.albenix.hotel.service.AccountService;
import com.albenix.hotel.service.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  public SignupViewModel_Factory(Provider<AccountService> accountServiceProvider,
      Provider<StorageService> storageServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public SignupViewModel get() {
    // Each call builds a new view model.
    return newInstance(accountServiceProvider.get(), storageServiceProvider.get());
  }

  public static SignupViewModel_Factory create(Provider<AccountService> accountServiceProvider,
      Provider<StorageService> storageServiceProvider) {
    return new SignupViewModel_Factory(accountServiceProvider, storageServiceProvider);
  }

  public static SignupViewModel newInstance(AccountService accountService,
      StorageService storageService) {
    return new SignupViewModel(accountService, storageService);
  }
}

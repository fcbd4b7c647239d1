/*
 * Builds StorageServiceImpl objects for the injection graph from an AccountService and a
 * FirebaseFirestore, each taken from its own Provider. The providers are stored when the factory
 * is made and asked again on every get, so each call returns a new StorageServiceImpl.
 */
package com.albenix.hotel.service;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageServiceImpl_Factory implements Factory<StorageServiceImpl> {
  private final Provider<AccountService> authProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public StorageServiceImpl_Factory(Provider<AccountService> authProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.authProvider = authProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public StorageServiceImpl get() {
    // Dependencies are resolved in argument order, the account service first and then Firestore,
    // and neither is cached here.
    return newInstance(authProvider.get(), firestoreProvider.get());
  }

  public static StorageServiceImpl_Factory create(Provider<AccountService> authProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new StorageServiceImpl_Factory(authProvider, firestoreProvider);
  }

  public static StorageServiceImpl newInstance(AccountService auth,
      FirebaseFirestore firestore) {
    return new StorageServiceImpl(auth, firestore);
  }
}

package com.albenix.hotel.module;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The app's one FirebaseAuth and one FirebaseFirestore. Java, so that Dagger, which runs over it
 * with the component, writes its factories.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class FirebaseModule {
  private FirebaseModule() {
  }

  @Provides
  public static FirebaseAuth auth() {
    return FirebaseAuth.getInstance();
  }

  @Provides
  public static FirebaseFirestore firestore() {
    return FirebaseFirestore.getInstance();
  }
}

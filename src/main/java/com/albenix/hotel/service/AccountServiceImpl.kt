/*
 * Implements AccountService over FirebaseAuth. The properties read auth.currentUser on each access
 * and fall back to an empty string or false when no one is signed in. Each suspending call awaits
 * the Firebase task, so a failure is thrown to the caller rather than lost.
 */
package com.albenix.hotel.service

import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class AccountServiceImpl @Inject constructor(private val auth: FirebaseAuth) : AccountService {

    override val currentUserId: String
        get() = auth.currentUser?.uid.orEmpty()

    override val hasUser: Boolean
        get() = auth.currentUser != null

    override val email: String
        get() = auth.currentUser?.email.orEmpty()

    /**
     * Each collector registers its own listener, which is removed when the collector cancels;
     * while signed out it emits User() with its defaults.
     */
    override val currentUser: Flow<User>
        get() = callbackFlow {
            val listener = FirebaseAuth.AuthStateListener { auth ->
                trySend(auth.currentUser?.let { User(it.uid, it.isAnonymous) } ?: User())
            }
            auth.addAuthStateListener(listener)
            awaitClose { auth.removeAuthStateListener(listener) }
        }

    override suspend fun authenticate(email: String, password: String) {
        auth.signInWithEmailAndPassword(email, password).await()
    }

    override suspend fun sendRecoveryEmail(email: String) {
        auth.sendPasswordResetEmail(email).await()
    }

    override suspend fun createAnonymousAccount() {
        auth.signInAnonymously().await()
    }

    override suspend fun createAccount(email: String, password: String) {
        auth.createUserWithEmailAndPassword(email, password).await()
    }

    /** Links the signed-in guest to the email and password; with no user signed in, creates the account. */
    override suspend fun linkAccount(email: String, password: String) {
        val user = auth.currentUser ?: return createAccount(email, password)
        user.linkWithCredential(EmailAuthProvider.getCredential(email, password)).await()
    }

    override suspend fun deleteAccount() {
        // Requires a signed-in user: the !! throws when there is none.
        auth.currentUser!!.delete().await()
    }

    /**
     * signOut returns nothing to await, so this finishes at once.
     */
    override suspend fun signOut() {
        auth.signOut()
    }
}

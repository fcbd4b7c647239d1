/*
 * Account operations the app relies on: facts about the signed-in user, a flow of user changes,
 * and suspending calls for sign-in, recovery, guests, linking, deletion and sign-out.
 */
package com.albenix.hotel.service

import kotlinx.coroutines.flow.Flow

interface AccountService {
    val currentUserId: String
    val hasUser: Boolean
    val email: String
    val currentUser: Flow<User>

    suspend fun authenticate(email: String, password: String)
    suspend fun sendRecoveryEmail(email: String)
    suspend fun createAnonymousAccount()
    suspend fun createAccount(email: String, password: String)
    suspend fun linkAccount(email: String, password: String)
    suspend fun deleteAccount()
    suspend fun signOut()
}

// Stand-in for Firebase Auth's FirebaseAuth: a sign-in service with its accounts in memory, one per
// process. Email accounts, guest (anonymous) users, sign-out, recorded password-reset mails and
// auth-state listeners; every Task-returning call returns a finished gms Task.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {
    private val accounts = HashMap<String, Pair<FirebaseUser, String>>() // email -> user, password
    private val listeners = mutableListOf<AuthStateListener>()

    var currentUser: FirebaseUser? = null
        private set

    /** The addresses a password-reset mail was sent to, oldest first. */
    val sentPasswordResetEmails: MutableList<String> = mutableListOf()

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    /** Fails when the email is taken; else creates the account and signs it in. */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = signIn {
        if (email in accounts) throw Exception(EMAIL_TAKEN)
        FirebaseUser(this, UUID.randomUUID().toString(), email).also { accounts[email] = it to password }
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = signIn {
        val (user, storedPassword) = accounts[email] ?: throw Exception(NO_ACCOUNT)
        if (password != storedPassword) throw Exception(WRONG_PASSWORD)
        user
    }

    fun signInAnonymously(): Task<AuthResult> = signIn { FirebaseUser(this, UUID.randomUUID().toString(), null) }

    fun signOut() = changeUser { currentUser = null }

    fun sendPasswordResetEmail(email: String): Task<Void> = synchronized(this) {
        if (email !in accounts) return Tasks.forException(Exception(NO_ACCOUNT))
        sentPasswordResetEmails.add(email)
        Tasks.forResult(null)
    }

    /** Called once now, as Firebase does, and after every sign-in, sign-out, link and delete. */
    fun addAuthStateListener(listener: AuthStateListener) {
        synchronized(this) { listeners.add(listener) }
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        synchronized(this) { listeners.remove(listener) }
    }

    private fun signIn(user: () -> FirebaseUser): Task<AuthResult> = try {
        var result: FirebaseUser? = null
        changeUser { result = user(); currentUser = result }
        Tasks.forResult(AuthResult(result))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** Runs a change under the lock, then tells the listeners; a change that throws tells no one. */
    internal fun changeUser(change: () -> Unit) {
        synchronized(this) { change() }
        synchronized(this) { listeners.toList() }.forEach { it.onAuthStateChanged(this) }
    }

    internal fun link(user: FirebaseUser, credential: AuthCredential) = changeUser {
        if (credential.email in accounts) throw Exception(EMAIL_TAKEN)
        user.email = credential.email
        accounts[credential.email] = user to credential.password
    }

    internal fun delete(user: FirebaseUser) = changeUser {
        user.email?.let { accounts.remove(it) }
        if (currentUser == user) currentUser = null
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared

        private const val EMAIL_TAKEN = "This email is already used by another account."
        private const val NO_ACCOUNT = "No account uses this email."
        private const val WRONG_PASSWORD = "The password is wrong."
    }
}

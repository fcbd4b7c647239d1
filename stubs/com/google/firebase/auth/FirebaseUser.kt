// Stand-in for Firebase Auth's FirebaseUser: a signed-in account of the in-memory FirebaseAuth
// stand-in; a guest (anonymous) user has no email until linked to an email credential.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String, email: String?) {
    var email: String? = email
        internal set

    val isAnonymous: Boolean get() = email == null

    /** Removes the account and signs it out if it is the current user. */
    fun delete(): Task<Void> {
        auth.delete(this)
        return Tasks.forResult(null)
    }

    /** Gives this user the credential's email and password; fails when the email is taken. */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = try {
        auth.link(this, credential)
        Tasks.forResult(AuthResult(this))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

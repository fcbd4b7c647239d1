// Stand-in for Firebase Auth's EmailAuthProvider: makes the email credential a guest user of the
// in-memory FirebaseAuth stand-in links to.
package com.google.firebase.auth

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = AuthCredential(email, password)
}

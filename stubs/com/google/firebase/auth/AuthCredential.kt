// Stand-in for Firebase Auth's AuthCredential: an email and password, as EmailAuthProvider makes
// them, for linking a guest user of the in-memory FirebaseAuth stand-in.
package com.google.firebase.auth

class AuthCredential internal constructor(internal val email: String, internal val password: String)

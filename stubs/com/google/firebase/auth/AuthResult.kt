// Stand-in for Firebase Auth's AuthResult: the user a sign-in, account creation or link of the
// in-memory FirebaseAuth stand-in produced.
package com.google.firebase.auth

class AuthResult internal constructor(val user: FirebaseUser?)

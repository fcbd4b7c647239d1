// Stand-in for Cloud Firestore's FirebaseFirestoreException: a failure of the in-memory
// FirebaseFirestore stand-in, with the codes the project names or the stand-in raises.
package com.google.firebase.firestore

class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {
    enum class Code { FAILED_PRECONDITION, NOT_FOUND }
}

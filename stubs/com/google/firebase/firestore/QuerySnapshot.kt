// Stand-in for Cloud Firestore's QuerySnapshot: the documents a query of the in-memory
// FirebaseFirestore stand-in matched, in the order they were first stored.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    val isEmpty: Boolean get() = documents.isEmpty()

    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { it.toObject(clazz)!! }
}

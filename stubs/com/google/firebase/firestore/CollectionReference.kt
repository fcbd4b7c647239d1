// Stand-in for Cloud Firestore's CollectionReference: a named collection of the in-memory
// FirebaseFirestore stand-in; also the query that matches all of its documents.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CollectionReference internal constructor(firestore: FirebaseFirestore, collectionPath: String) :
    Query(firestore, collectionPath, emptyList()) {

    /** Stores the object as a new document under a generated 20-character id. */
    fun add(data: Any): Task<DocumentReference> {
        val reference = document(FirebaseFirestore.newId())
        firestore.write { firestore.documents(collectionPath)[reference.id] = FirebaseFirestore.toData(data) }
        return Tasks.forResult(reference)
    }

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, collectionPath, documentPath)
}

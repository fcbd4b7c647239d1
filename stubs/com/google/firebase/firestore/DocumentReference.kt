// Stand-in for Cloud Firestore's DocumentReference: one document of the in-memory FirebaseFirestore
// stand-in; every call completes at once and returns a finished gms Task.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String
) {
    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(this, synchronized(firestore) { firestore.documents(collectionPath)[id] }))

    /** Replaces the whole document (creating it if absent). */
    fun set(data: Any): Task<Void> {
        firestore.write { firestore.documents(collectionPath)[id] = FirebaseFirestore.toData(data) }
        return Tasks.forResult(null)
    }

    /** Sets one field, or applies a FieldValue to it; fails with NOT_FOUND if the document does not exist. */
    fun update(field: String, value: Any?): Task<Void> {
        val updated = firestore.write {
            val documents = firestore.documents(collectionPath)
            val data = documents[id]?.deepCopy() ?: return@write false
            data.add(field, if (value is FieldValue) value.applyTo(data.get(field)) else FirebaseFirestore.gson.toJsonTree(value))
            documents[id] = data
            true
        }
        return if (updated) Tasks.forResult(null)
        else Tasks.forException(FirebaseFirestoreException("No document to update: $collectionPath/$id", FirebaseFirestoreException.Code.NOT_FOUND))
    }

    fun delete(): Task<Void> {
        firestore.write { firestore.documents(collectionPath).remove(id) }
        return Tasks.forResult(null)
    }
}

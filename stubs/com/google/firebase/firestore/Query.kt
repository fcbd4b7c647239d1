// Stand-in for Cloud Firestore's Query: filters over one collection of the in-memory
// FirebaseFirestore stand-in, evaluated on every get() and by the snapshots() flow.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Filter>
) {
    fun whereEqualTo(field: String, value: Any?): Query = where(Filter.equalTo(field, value))

    fun whereNotEqualTo(field: String, value: Any?): Query = where(Filter.notEqualTo(field, value))

    fun whereArrayContains(field: String, value: Any): Query = where(Filter.arrayContains(field, value))

    fun where(filter: Filter): Query = Query(firestore, collectionPath, filters + filter)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    internal fun snapshot(): QuerySnapshot = synchronized(firestore) {
        QuerySnapshot(firestore.documents(collectionPath).filterValues { data -> filters.all { it.matches(data) } }
            .map { (id, data) -> DocumentSnapshot(DocumentReference(firestore, collectionPath, id), data) })
    }
}

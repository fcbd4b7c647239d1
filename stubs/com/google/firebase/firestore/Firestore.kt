// Stand-in for the snapshots() extension of Cloud Firestore's Kotlin extensions: a Flow over a query
// of the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/** Emits the query's current result, then again after each write that changes it. */
fun Query.snapshots(): Flow<QuerySnapshot> = callbackFlow {
    var last: List<Pair<String, Any?>>? = null
    val listener = {
        synchronized(firestore) {
            val snapshot = snapshot()
            val content = snapshot.documents.map { it.id to it.data }
            if (content != last) {
                last = content
                trySend(snapshot)
            }
        }
    }
    firestore.addListener(listener)
    listener()
    awaitClose { firestore.removeListener(listener) }
}.buffer(Channel.UNLIMITED)

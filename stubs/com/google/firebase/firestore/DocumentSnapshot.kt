// Stand-in for Cloud Firestore's DocumentSnapshot: the content of one document of the in-memory
// FirebaseFirestore stand-in at the time it was read (no data when the document does not exist).
package com.google.firebase.firestore

import com.google.gson.JsonObject

class DocumentSnapshot internal constructor(val reference: DocumentReference, internal val data: JsonObject?) {
    val id: String get() = reference.id

    fun getString(field: String): String? =
        data?.get(field)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString

    /** The document as an object of the class, its @DocumentId field set to the id; null if the document does not exist. */
    fun <T> toObject(clazz: Class<T>): T? = data?.let { FirebaseFirestore.toObject(id, it, clazz) }
}

// Stand-in for Cloud Firestore's FirebaseFirestore: an in-memory database, one per process, of
// collections whose documents are JSON objects mapped to and from Kotlin objects with Gson.
package com.google.firebase.firestore

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.random.Random

class FirebaseFirestore private constructor() {
    private val collections = HashMap<String, LinkedHashMap<String, JsonObject>>()
    private val listeners = mutableListOf<() -> Unit>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    /** The documents of a collection, in insertion order; read and change them only under synchronized(this). */
    internal fun documents(collectionPath: String) = collections.getOrPut(collectionPath) { LinkedHashMap() }

    /** Runs a write under the lock, then calls every snapshot listener on this thread. */
    internal fun <T> write(block: () -> T): T {
        val result = synchronized(this) { block() }
        synchronized(this) { listeners.toList() }.forEach { it() }
        return result
    }

    internal fun addListener(listener: () -> Unit) = synchronized(this) { listeners.add(listener) }

    internal fun removeListener(listener: () -> Unit) = synchronized(this) { listeners.remove(listener) }

    companion object {
        private val shared by lazy { FirebaseFirestore() }
        internal val gson = Gson()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        internal fun newId(): String {
            val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
            return (1..20).map { chars[Random.nextInt(chars.size)] }.joinToString("")
        }

        /** The stored form of an object: its Gson tree without the @DocumentId field. */
        internal fun toData(data: Any): JsonObject {
            val json = gson.toJsonTree(data).asJsonObject
            documentIdFields(data.javaClass).forEach { json.remove(it.name) }
            return json
        }

        internal fun <T> toObject(id: String, data: JsonObject, clazz: Class<T>): T {
            val result = gson.fromJson(data, clazz)
            documentIdFields(clazz).forEach { it.isAccessible = true; it.set(result, id) }
            return result
        }

        private fun documentIdFields(clazz: Class<*>) =
            generateSequence(clazz) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { it.isAnnotationPresent(DocumentId::class.java) }
    }
}

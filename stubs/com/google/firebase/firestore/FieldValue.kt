// Stand-in for Cloud Firestore's FieldValue: the array transforms DocumentReference.update applies
// in the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore

import com.google.gson.JsonArray
import com.google.gson.JsonElement

class FieldValue private constructor(private val elements: List<Any>, private val union: Boolean) {

    internal fun applyTo(current: JsonElement?): JsonElement {
        val array = if (current is JsonArray) current.deepCopy() else JsonArray()
        elements.map { FirebaseFirestore.gson.toJsonTree(it) }.forEach { element ->
            if (union) { if (!array.contains(element)) array.add(element) }
            else while (array.remove(element)) { }
        }
        return array
    }

    companion object {
        /** Adds each element not already in the array field (an absent or non-array field becomes an array). */
        @JvmStatic
        fun arrayUnion(vararg elements: Any): FieldValue = FieldValue(elements.toList(), union = true)

        /** Removes every occurrence of each element from the array field. */
        @JvmStatic
        fun arrayRemove(vararg elements: Any): FieldValue = FieldValue(elements.toList(), union = false)
    }
}

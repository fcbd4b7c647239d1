// Stand-in for Cloud Firestore's Filter: a condition on a document's fields, evaluated in memory.
// Range bounds match only string fields, compared by code point as Firestore orders strings
// (UTF-8 byte order), so "prefix" .. "prefix\uf8ff" matches the strings that start with prefix.
package com.google.firebase.firestore

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class Filter private constructor(internal val matches: (JsonObject) -> Boolean) {

    companion object {
        @JvmStatic
        fun and(vararg filters: Filter): Filter = Filter { data -> filters.all { it.matches(data) } }

        @JvmStatic
        fun or(vararg filters: Filter): Filter = Filter { data -> filters.any { it.matches(data) } }

        @JvmStatic
        fun greaterThanOrEqualTo(field: String, value: Any): Filter = range(field, value) { it >= 0 }

        @JvmStatic
        fun lessThanOrEqualTo(field: String, value: Any): Filter = range(field, value) { it <= 0 }

        internal fun equalTo(field: String, value: Any?) =
            Filter { data -> data.get(field) == json(value) }

        /** Firestore leaves out documents that lack the field as well as those whose field equals the value. */
        internal fun notEqualTo(field: String, value: Any?) =
            Filter { data -> data.has(field) && data.get(field) != json(value) }

        internal fun arrayContains(field: String, value: Any) =
            Filter { data -> (data.get(field) as? JsonArray)?.contains(json(value)) == true }

        private fun json(value: Any?): JsonElement = FirebaseFirestore.gson.toJsonTree(value)

        private fun range(field: String, value: Any, test: (Int) -> Boolean) = Filter { data ->
            val actual = data.get(field)
            actual != null && actual.isJsonPrimitive && actual.asJsonPrimitive.isString && value is String &&
                test(compareCodePoints(actual.asString, value))
        }

        private fun compareCodePoints(a: String, b: String): Int {
            val x = a.codePoints().toArray()
            val y = b.codePoints().toArray()
            for (i in 0 until minOf(x.size, y.size)) if (x[i] != y[i]) return x[i].compareTo(y[i])
            return x.size.compareTo(y.size)
        }
    }
}

// Stand-in for the Firebase Realtime Database client, which is not served here: reads its
// location from the file that firebase.database.file names each time a listener is added, and
// answers on the main looper, as the real client does.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.File

open class Query internal constructor(
    internal val path: List<String>,
    private val orderKey: String? = null,
    private val start: Double? = null,
    private val end: Double? = null
) {
    fun keepSynced(keepSynced: Boolean) {}

    fun orderByChild(key: String) = Query(path, key)

    fun equalTo(value: Double) = Query(path, orderKey, value, value)

    fun startAt(value: Double) = Query(path, orderKey, value, end)

    fun endAt(value: Double) = Query(path, orderKey, start, value)

    /**
     * Delivers one snapshot, read now; later changes to the file never reach the listener, unlike
     * Firebase, which sends every change.
     */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        attached += this to listener
        val snapshot = snapshot()
        Handler(Looper.getMainLooper()).post { if (this to listener in attached) listener.onDataChange(snapshot) }
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        val snapshot = snapshot()
        Handler(Looper.getMainLooper()).post { listener.onDataChange(snapshot) }
    }

    /**
     * Matches only this same Query object, while Firebase also removes the listener through an
     * equal query built anew.
     */
    fun removeEventListener(listener: ValueEventListener) {
        attached -= this to listener
    }

    private fun snapshot(): DataSnapshot {
        val file = System.getProperty("firebase.database.file")?.let(::File)
        var value = if (file != null && file.exists()) plain(JSONObject(file.readText())) else null
        for (name in path) value = (value as? Map<*, *>)?.get(name)
        if (value is Map<*, *>) {
            // Children in the order of their orderKey child (without one: by key), ties by key.
            val byKey = compareBy<String>({ it.toIntOrNull() == null }, { it.toIntOrNull() }, { it })
            @Suppress("UNCHECKED_CAST")
            value = (value as Map<String, Any?>).entries
                .filter {
                    val v = ordered(it.value)
                    (start == null || order(v, start) >= 0) && (end == null || order(v, end) <= 0)
                }
                .sortedWith { a, b ->
                    order(ordered(a.value), ordered(b.value)).takeIf { it != 0 } ?: byKey.compare(a.key, b.key)
                }
                .associate { it.key to it.value }
                .ifEmpty { null }
        }
        return DataSnapshot(value)
    }

    private fun ordered(child: Any?) = orderKey?.let { (child as? Map<*, *>)?.get(it) }

    private fun plain(json: Any?): Any? = when (json) {
        is JSONObject -> json.keys().asSequence().associateWith { plain(json.get(it)) }
        JSONObject.NULL -> null
        else -> json
    }

    companion object {
        private val attached = mutableSetOf<Pair<Query, ValueEventListener>>()

        /** How many value listeners are attached now, over all queries: for tests. */
        val attachedListeners get() = attached.size
    }

    /** Firebase's order: null, false, true, numbers, strings, objects. */
    private fun order(a: Any?, b: Any?): Int {
        fun rank(v: Any?) = when (v) { null -> 0; is Boolean -> 1; is Number -> 2; is String -> 3; else -> 4 }
        return when {
            rank(a) != rank(b) -> rank(a) - rank(b)
            a is Boolean -> a.compareTo(b as Boolean)
            a is Number -> a.toDouble().compareTo((b as Number).toDouble())
            a is String -> a.compareTo(b as String)
            else -> 0
        }
    }
}

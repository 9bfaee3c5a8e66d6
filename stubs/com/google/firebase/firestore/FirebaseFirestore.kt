// Stand-in for Cloud Firestore: an in-memory document store for the life of the process, holding
// at first the maker's version documents.
// Documents (and subcollections) are kept by full path with their encoded fields; queries answer on
// the main looper, as the server answers later; writes notify
// the registered snapshot listeners on the main looper when their result has changed. Each
// instance starts the cloud functions' stand-in on its data.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.dortevo.functions.CloudFunctions
import com.google.firebase.FirebaseException
import java.util.TreeMap

class FirebaseFirestore private constructor() {
    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    private val documents = TreeMap<String, Map<String, Any?>>()
    private val registrations = mutableListOf<Registration<*>>()
    internal val main by lazy { Handler(Looper.getMainLooper()) }

    init {
        // The maker's project keeps the supported versions: this build (3.1.0) is supported and
        // lists no unsupported devices.
        documents["versionSupport/android"] = mapOf("lastSupportedVersion" to "3.1.0")
        documents["unsupportedDevices/versionData/versions/3.1.0"] = mapOf("version" to "3.1.0")
        CloudFunctions.start(this)
    }

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath.trim('/'))

    internal fun read(path: String): Map<String, Any?>? = synchronized(this) { documents[path] }

    /** The documents directly in a collection, ordered by id. */
    internal fun documentsIn(collectionPath: String): List<Pair<String, Map<String, Any?>>> = synchronized(this) {
        documents.subMap("$collectionPath/", "$collectionPath/\uffff").entries
            .filter { it.key.indexOf('/', collectionPath.length + 1) < 0 }
            .map { it.key to it.value }
    }

    internal fun write(path: String, change: (Map<String, Any?>?) -> Map<String, Any?>?): Task<Void> {
        synchronized(this) {
            val fields = change(documents[path])
            if (fields == null) documents.remove(path) else documents[path] = fields
            registrations.forEach { it.refresh() }
        }
        return Tasks.forResult(null)
    }

    /** next(previous) gives the listener's new snapshot, or null when nothing it sees changed. */
    internal fun <T> listen(listener: EventListener<T>, next: (T?) -> T?): ListenerRegistration =
        synchronized(this) { Registration(listener, next).also { registrations.add(it); it.refresh() } }

    private inner class Registration<T>(val listener: EventListener<T>, val next: (T?) -> T?) : ListenerRegistration {
        var last: T? = null

        fun refresh() {
            val snapshot = next(last) ?: return
            last = snapshot
            main.post { if (synchronized(this@FirebaseFirestore) { this in registrations }) listener.onEvent(snapshot, null) }
        }

        override fun remove() {
            synchronized(this@FirebaseFirestore) { registrations.remove(this) }
        }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance() = shared
    }
}

class FirebaseFirestoreSettings private constructor() {
    class Builder {
        fun build() = FirebaseFirestoreSettings()
    }
}

class FirebaseFirestoreException(message: String) : FirebaseException(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
    fun remove()
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge() = SetOptions(true)
    }
}

/** There is no cache apart from the store itself, so every source reads the same data. */
enum class Source { SERVER }

data class GeoPoint(val latitude: Double, val longitude: Double)

class FieldPath private constructor(private val field: String?) {
    internal fun valueIn(document: DocumentSnapshot): Any? = if (field == null) document.id else document.get(field)

    companion object {
        private val DOCUMENT_ID = FieldPath(null)

        @JvmStatic
        fun documentId() = DOCUMENT_ID

        internal fun of(field: String) = FieldPath(field)
    }
}

// Stand-in for Cloud Firestore: document and query snapshots taken from the in-memory store, with
// field reads and mapping of stored fields onto model classes.
package com.google.firebase.firestore

import com.google.firebase.Timestamp

open class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: Map<String, Any?>?) {
    val id: String get() = reference.id

    fun exists() = fields != null

    @Suppress("UNCHECKED_CAST")
    open val data: Map<String, Any>? get() = fields?.let { HashMap(it) as Map<String, Any> }

    /** A dotted field name reads into nested maps. */
    operator fun get(field: String): Any? =
        field.split('.').fold(fields as Any?) { value, name -> (value as? Map<*, *>)?.get(name) }

    fun getTimestamp(field: String) = get(field) as Timestamp?

    open fun <T> toObject(valueType: Class<T>): T? = fields?.let { FirestoreValues.toObject(it, valueType) }

    override fun equals(other: Any?) = other is DocumentSnapshot && other.reference == reference && other.fields == fields
    override fun hashCode() = reference.hashCode()
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: Map<String, Any?>) :
    DocumentSnapshot(reference, fields) {
    override val data: Map<String, Any> get() = super.data!!

    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class QuerySnapshot internal constructor(
    private val snapshots: List<QueryDocumentSnapshot>,
    val documentChanges: List<DocumentChange>
) : Iterable<QueryDocumentSnapshot> {
    val documents: List<DocumentSnapshot> get() = snapshots
    val isEmpty: Boolean get() = snapshots.isEmpty()

    fun size() = snapshots.size

    fun <T> toObjects(clazz: Class<T>): List<T> = snapshots.map { it.toObject(clazz) }

    override fun iterator() = snapshots.iterator()
}

/**
 * Unlike Firestore's DocumentChange, this one gives no old or new index, only the document and the
 * kind of change.
 */
class DocumentChange internal constructor(val document: QueryDocumentSnapshot, val type: Type) {
    enum class Type { ADDED, MODIFIED, REMOVED }

    internal companion object {
        fun between(old: List<QueryDocumentSnapshot>, new: List<QueryDocumentSnapshot>): List<DocumentChange> {
            val before = old.associateBy { it.id }
            val after = new.map { it.id }.toSet()
            return old.filter { it.id !in after }.map { DocumentChange(it, Type.REMOVED) } +
                new.mapNotNull { doc ->
                    when (before[doc.id]) {
                        null -> DocumentChange(doc, Type.ADDED)
                        doc -> null
                        else -> DocumentChange(doc, Type.MODIFIED)
                    }
                }
        }
    }
}

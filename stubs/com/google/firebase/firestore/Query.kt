// Stand-in for Cloud Firestore: queries, collection and document references over the in-memory
// store of FirebaseFirestore. Filters, ordering and limits are applied to the stored documents.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<FieldPath, (Any?) -> Boolean>> = emptyList(),
    private val orders: List<Pair<FieldPath, Direction>> = emptyList(),
    private val limit: Long = Long.MAX_VALUE
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?) = where(FieldPath.of(field), value) { it == 0 }
    fun whereGreaterThan(field: String, value: Any) = whereGreaterThan(FieldPath.of(field), value)
    fun whereGreaterThan(fieldPath: FieldPath, value: Any) = where(fieldPath, value) { it > 0 }
    fun whereGreaterThanOrEqualTo(field: String, value: Any) = where(FieldPath.of(field), value) { it >= 0 }
    fun whereLessThan(field: String, value: Any) = where(FieldPath.of(field), value) { it < 0 }
    fun whereLessThanOrEqualTo(field: String, value: Any) = where(FieldPath.of(field), value) { it <= 0 }

    /** A document matches when its field holds a value of the same kind that compares as asked. */
    private fun where(fieldPath: FieldPath, value: Any?, test: (Int) -> Boolean): Query {
        // A field holding null never matches here, so whereEqualTo(field, null) finds nothing,
        // while Firestore matches documents whose field is null.
        val wanted = FirestoreValues.encode(value)
        val filter = { actual: Any? ->
            actual != null && FirestoreValues.kind(actual) == FirestoreValues.kind(wanted) && test(FirestoreValues.compare(actual, wanted))
        }
        return Query(firestore, path, filters + (fieldPath to filter), orders, limit)
    }

    fun orderBy(field: String, direction: Direction = Direction.ASCENDING) =
        Query(firestore, path, filters, orders + (FieldPath.of(field) to direction), limit)

    /**
     * A limit of 0 gives an empty result and a negative one makes run throw, whereas Firestore
     * rejects any limit below 1 when limit is called.
     */
    fun limit(limit: Long) = Query(firestore, path, filters, orders, limit)

    internal fun run(): List<QueryDocumentSnapshot> {
        val found = firestore.documentsIn(path)
            .map { (docPath, fields) -> QueryDocumentSnapshot(DocumentReference(firestore, docPath), fields) }
            .filter { doc -> filters.all { (field, test) -> test(field.valueIn(doc)) } && orders.all { it.first.valueIn(doc) != null } }
        val byId = if (orders.lastOrNull()?.second == Direction.DESCENDING) compareByDescending<QueryDocumentSnapshot> { it.id } else compareBy<QueryDocumentSnapshot> { it.id }
        val comparator = orders.foldRight(byId) { (field, direction), rest ->
            Comparator<QueryDocumentSnapshot> { a, b ->
                val c = FirestoreValues.compare(field.valueIn(a), field.valueIn(b))
                if (c != 0) (if (direction == Direction.DESCENDING) -c else c) else rest.compare(a, b)
            }
        }
        return found.sortedWith(comparator).take(limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
    }

    /** Answered on the main looper, as the server answers later: writes made before then are in it. */
    fun get(): Task<QuerySnapshot> {
        val answer = TaskCompletionSource<QuerySnapshot>()
        firestore.main.post { answer.setResult(now()) }
        return answer.task
    }

    internal fun now(): QuerySnapshot {
        val documents = run()
        return QuerySnapshot(documents, documents.map { DocumentChange(it, DocumentChange.Type.ADDED) })
    }

    fun get(source: Source) = get()

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.listen(listener) { previous: QuerySnapshot? ->
            val documents = run()
            val changes = DocumentChange.between(previous?.toList().orEmpty(), documents)
            if (previous != null && changes.isEmpty()) null else QuerySnapshot(documents, changes)
        }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    /**
     * The path is not checked here, while Firestore throws when the path does not name a document.
     */
    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")

    fun document(): DocumentReference {
        val id = CharArray(20) { ID_CHARS[random.nextInt(ID_CHARS.length)] }
        return document(String(id))
    }

    private companion object {
        const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
    }
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, internal val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/$collectionPath")

    /**
     * The read and the writes below complete within the call, so their tasks are done when
     * returned, unlike Firestore, whose reads and writes complete later.
     */
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(this, firestore.read(path)))

    fun get(source: Source) = get()

    fun set(data: Any): Task<Void> = firestore.write(path) { FirestoreValues.encodeFields(data) }

    /** With merge, the given fields (and nested map entries) replace their own values only. */
    fun set(data: Any, options: SetOptions): Task<Void> = firestore.write(path) { old ->
        val fields = FirestoreValues.encodeFields(data)
        if (options.merge && old != null) FirestoreValues.merge(old, fields) else fields
    }

    fun delete(): Task<Void> = firestore.write(path) { null }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.listen(listener) { previous: DocumentSnapshot? ->
            val snapshot = DocumentSnapshot(this, firestore.read(path))
            if (snapshot == previous) null else snapshot
        }

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()
}

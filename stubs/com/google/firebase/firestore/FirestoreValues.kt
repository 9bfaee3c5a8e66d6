// Stand-in for Cloud Firestore: how values are stored, compared and mapped back onto model classes.
// Whole numbers are kept as Long, other numbers as Double, dates as Timestamp, enums by name,
// objects as maps of their bean properties (getX/isX) and public fields.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Date

internal object FirestoreValues {
    /**
     * Map keys are turned into strings and arrays into lists here, whereas Firestore's own mapper
     * throws on non-string map keys and on arrays.
     */
    fun encode(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Timestamp, is GeoPoint, is DocumentReference -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        is Date -> Timestamp(value)
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associateTo(HashMap()) { it.key.toString() to encode(it.value) }
        is Collection<*> -> value.mapTo(ArrayList()) { encode(it) }
        is Array<*> -> value.mapTo(ArrayList()) { encode(it) }
        else -> encodeObject(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun encodeFields(data: Any) = encode(data) as? Map<String, Any?>
        ?: throw IllegalArgumentException("Invalid data: a document must be a map or an object, not $data")

    private fun encodeObject(bean: Any): HashMap<String, Any?> {
        val fields = HashMap<String, Any?>()
        // Annotations such as @Exclude and @PropertyName are not read here, unlike Firestore's own
        // mapper, so every getter is stored under the name it yields below.
        for (method in bean.javaClass.methods) {
            if (method.parameterCount != 0 || Modifier.isStatic(method.modifiers) || method.isSynthetic ||
                method.declaringClass == Any::class.java) continue
            val name = method.name
            val property = when {
                name.length > 3 && name.startsWith("get") -> name.substring(3)
                name.length > 2 && name.startsWith("is") &&
                    (method.returnType == Boolean::class.javaPrimitiveType || method.returnType == Boolean::class.javaObjectType) -> name.substring(2)
                else -> continue
            }
            // "DeltaPFPB" -> "deltaPFPB", but "MPB" stays "MPB", like the Kotlin property names
            val key = if (property.length > 1 && property[1].isUpperCase()) property else property.replaceFirstChar { it.lowercaseChar() }
            // Only the first letter is lowered here, and not at all when the second is a capital,
            // while Firestore's own mapper lowers the whole leading run of capitals, so getMPB
            // gives "MPB" here but "mpb" in Firestore.
            fields[key] = encode(method.invoke(bean))
        }
        for (field in bean.javaClass.fields) if (!Modifier.isStatic(field.modifiers)) fields[field.name] = encode(field.get(bean))
        return fields
    }

    /** Nested maps take the new entries into the old map; everything else is replaced. */
    @Suppress("UNCHECKED_CAST")
    fun merge(old: Map<String, Any?>, new: Map<String, Any?>): Map<String, Any?> {
        val merged = HashMap(old)
        for ((key, value) in new) {
            val before = merged[key]
            merged[key] = if (before is Map<*, *> && value is Map<*, *>) merge(before as Map<String, Any?>, value as Map<String, Any?>) else value
        }
        return merged
    }

    /** Values of different kinds sort by kind, like Firestore's type order. */
    fun kind(value: Any?) = when (value) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Timestamp -> 3
        is String -> 4
        is DocumentReference -> 5
        is GeoPoint -> 6
        is List<*> -> 7
        else -> 8
    }

    fun compare(a: Any?, b: Any?): Int {
        val byKind = kind(a).compareTo(kind(b))
        if (byKind != 0) return byKind
        // Maps, which all have kind 8, compare as equal here, while Firestore orders them by their
        // entries; strings compare by UTF-16 code units, not by Firestore's UTF-8 byte order.
        return when (a) {
            is Boolean -> a.compareTo(b as Boolean)
            is Long -> if (b is Long) a.compareTo(b) else a.toDouble().compareTo((b as Number).toDouble())
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is Timestamp -> a.compareTo(b as Timestamp)
            is String -> a.compareTo(b as String)
            is DocumentReference -> a.path.compareTo((b as DocumentReference).path)
            is GeoPoint -> compareValuesBy(a, b as GeoPoint, { it.latitude }, { it.longitude })
            is List<*> -> {
                val other = b as List<*>
                a.zip(other).map { (x, y) -> compare(x, y) }.firstOrNull { it != 0 } ?: a.size.compareTo(other.size)
            }
            else -> 0
        }
    }

    /** Needs a no-argument constructor; each stored field goes through its setter or public field. */
    fun <T> toObject(fields: Map<String, Any?>, clazz: Class<T>): T {
        val constructor = clazz.getDeclaredConstructor()
        constructor.isAccessible = true
        val bean = constructor.newInstance()
        for ((key, value) in fields) {
            if (value == null) continue
            val setterName = "set" + key.replaceFirstChar { it.uppercaseChar() }
            val setter = clazz.methods.firstOrNull { it.name == setterName && it.parameterCount == 1 }
            if (setter != null) {
                setter.invoke(bean, decode(value, setter.genericParameterTypes[0]))
            } else {
                val field = clazz.fields.firstOrNull { it.name == key && !Modifier.isStatic(it.modifiers) } ?: continue
                field.set(bean, decode(value, field.genericType))
            }
        }
        return bean
    }

    @Suppress("UNCHECKED_CAST")
    private fun decode(value: Any, type: Type): Any? {
        val target = if (type is WildcardType) type.upperBounds[0] else type
        val raw = (if (target is ParameterizedType) target.rawType else target) as? Class<*> ?: return value
        if (value is Number) when (raw) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> return value.toInt()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> return value.toLong()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> return value.toDouble()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> return value.toFloat()
            Short::class.javaPrimitiveType, Short::class.javaObjectType -> return value.toShort()
        }
        return when {
            raw == Date::class.java && value is Timestamp -> value.toDate()
            raw.isEnum -> raw.enumConstants.first { (it as Enum<*>).name == value }
            value is List<*> && Collection::class.java.isAssignableFrom(raw) -> {
                val itemType = (target as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
                value.mapTo(ArrayList()) { item -> item?.let { decode(it, itemType) } }
            }
            value is Map<*, *> && !raw.isInstance(value) -> toObject(value as Map<String, Any?>, raw)
            else -> value
        }
    }
}

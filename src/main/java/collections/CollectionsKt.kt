/*
 * Copies iterables into lists: sortedWith sorts a fresh array copy with the given comparator,
 * toList picks an empty, single-element or copied list by size, and both fall back on
 * toMutableList, which copies into an ArrayList.
 */
package collections

import java.util.Arrays

fun <T> Iterable<T>.sortedWith(comparator: Comparator<in T>): List<T> {
    val collection = this as? Collection<T> ?: this.toMutableList()
    if (collection.size <= 1) return collection.toList()
    // The copy goes into an Object array cast to Array<T>; Arrays.sort on objects is stable, so
    // elements the comparator ranks equal keep their input order.
    @Suppress("UNCHECKED_CAST")
    return (collection.toTypedArray<Any?>() as Array<T>).apply { if (size > 1) Arrays.sort(this, comparator) }.asList()
}

fun <T> Iterable<T>.toList(): List<T> {
    if (this is Collection) {
        return when (size) {
            0 -> emptyList()
            1 -> listOf(if (this is List) this[0] else iterator().next())
            else -> this.toMutableList()
        }
    }
    val list = this.toMutableList()
    // Empty and single-element results use the compact read-only forms
    return when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list
    }
}

fun <T> Iterable<T>.toMutableList(): MutableList<T> {
    // The smart cast selects the Collection overload, which makes an ArrayList copy, rather than
    // calling this function again.
    if (this is Collection<T>) return this.toMutableList()
    return toCollection(ArrayList<T>())
}
fun <T> Collection<T>.toMutableList(): MutableList<T> {
    return ArrayList(this)
}

// Helper extension function that adds every element of an Iterable to another collection
public fun <T, C : MutableCollection<in T>> Iterable<T>.toCollection(destination: C): C {
    for (item in this)
        destination.add(item)
    return destination
}

package diff

/** A list item that compares its contents through the data it wraps. */
interface DiffableItem<T> {
    val item: T

    fun itemEquals(t: T): Boolean
}

package diff

/** A list item that exposes what it shows, so a DiffUtil callback can compare contents. */
interface DiffableItem<T> {
    val item: T

    fun itemEquals(t: T): Boolean
}

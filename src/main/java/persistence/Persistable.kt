package persistence

/**
 * An entity that writes itself to the store.
 */
interface Persistable {
    fun insert(): Long

    fun update(): Long

    fun remove(): Boolean

    fun insertResultStatus(): Boolean

    fun updateResultStatus(): Boolean
}

package dbhelper

import io.objectbox.Box
import io.objectbox.query.Query
import objectbox.helper.BoxHelper

/**
 * Table-level access to the box of one entity class (implemented by the entities' companions).
 */
interface EntityStore<T> {
    val tableClass: Class<T>

    fun box(): Box<T> = BoxHelper.boxFor2(tableClass)

    fun insert(entity: T): Long = box().put(entity)

    /**
     * Keeps one row: the table is emptied before the entity is put.
     */
    fun save(entity: T): Long = box().store.callInTx {
        box().removeAll()
        box().put(entity)
    }

    fun clear() = box().removeAll()

    fun query(): Query<T> = box().query().build()
}

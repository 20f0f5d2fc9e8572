package objectbox.helper

import io.objectbox.Box
import persistence.Persistable

/**
 * Interface for entity
 *
 *
 */
interface ActiveEntity<T> : Persistable {

    //This method used for getting the Box for each class
    fun <T> box(clazz: Class<T>): Box<T> = BoxHelper.boxFor2(clazz)

    /**
     * javaClass picks the concrete entity's own box.
     */
    override fun insert(): Long = box(javaClass).put(this)

    // Put in ObjectBox both inserts and updates, so update reuses insert
    override fun update(): Long = insert()

    override fun remove(): Boolean = box(javaClass).remove(this)

    /**
     * Put returns the assigned id, so positive means stored.
     */
    override fun insertResultStatus(): Boolean = insert() > 0

    override fun updateResultStatus(): Boolean = update() > 0
}

/*
 * Holds one shared BoxStore, set once by init, and returns per-class boxes from it; boxFor2 throws
 * IllegalStateException until init runs.
 */
package objectbox.helper

import io.objectbox.Box
import io.objectbox.BoxStore

/**
 * Objectbox call helper class
 *
 *
 */
object BoxHelper {

    private var boxStore: BoxStore? = null

    fun init(boxStore: BoxStore) {
        // A second init call throws, so the first store stays in use.
        if (BoxHelper.boxStore != null) throw IllegalStateException("Already initialized")
        BoxHelper.boxStore = boxStore
    }

    private fun getBoxStore() =
        boxStore ?: throw IllegalStateException("Call init BoxHelper at Application! ")

    fun <T> boxFor2(clazz: Class<T>): Box<T> = getBoxStore().boxFor(clazz)
}

/*
 * Opens the app's ObjectBox store at startup after initializing SharedPrefs, then hands the store
 * to BoxHelper so other code can reach it. The private constructor means instances come only
 * through the companion's createInitializer.
 */
package app.init

import android.app.Application
import app.database.model.ObjectBoxModelFactory
import initializer.Initializer
import initializer.ModelFactory
import io.objectbox.BoxStore
import objectbox.helper.BoxHelper
import prefs.SharedPrefs

class ObjectBoxInitializer private constructor() : Initializer {

    companion object : ModelFactory {
        override fun createInitializer(parameter: Map<String, Any?>): ObjectBoxInitializer {
            return ObjectBoxInitializer()
        }
    }

    override fun initialize(application: Application) {
        SharedPrefs.init(application)
        openStore(application)
    }

    private fun openStore(application: Application) {
        val builder = ObjectBoxModelFactory
            .createObjectBoxModel()
            .androidContext(application)
            .name("object.box." + application.packageName)

        val store: BoxStore = builder.build()
        BoxHelper.init(store)
        this.onStoreOpened(application, store)
    }

    private fun onStoreOpened(application: Application, store: BoxStore) {
        // No further setup on the opened store.
    }
}

package initializer

import android.app.Application

/**
 * One start-up step of the app; the Application runs each in order.
 */
interface Initializer {
    fun initialize(application: Application)
}

typealias ApplicationInitializer = Initializer

typealias ModelInitializer = Initializer

package io.galvafen.single

import java.io.File

/** Hands the file that ImageChooserActivity picked or took to the one waiting for it. */
class ImageChooser private constructor() {
    private var resultFile: File? = null

    /** Receives the file on [notifyResult]. */
    var listener: ((File?) -> Unit)? = null

    fun setResultFile(file: File?) {
        resultFile = file
    }

    companion object {
        private val instance = ImageChooser()

        @JvmStatic
        fun getInstance(): ImageChooser = instance

        @JvmStatic
        fun notifyResult() {
            instance.listener?.invoke(instance.resultFile)
        }
    }
}

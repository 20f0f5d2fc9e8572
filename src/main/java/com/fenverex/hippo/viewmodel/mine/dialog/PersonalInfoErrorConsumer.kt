/*
 * Shows the message of a failed user-name update as a toast; a null message becomes the text
 * "null".
 */
package com.fenverex.hippo.viewmodel.mine.dialog

import app.toast.Toaster
import io.reactivex.rxjava3.functions.Consumer

object PersonalInfoErrorConsumer: Consumer<Throwable> {
    override fun accept(it: Throwable): Unit = show(it)

    private fun show(it: Throwable) {
        Toaster.showMessage(it.message.toString())
    }
}

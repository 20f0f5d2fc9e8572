/*
 * Closes the LoadingDialog when creating a wallet order fails; logging happens separately.
 */
package com.fenverex.hippo.viewmodel.mine

import io.galvafen.core.view.common.dialog.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

object CreateWalletOrderErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoadingDialog.dismiss()
    }
}

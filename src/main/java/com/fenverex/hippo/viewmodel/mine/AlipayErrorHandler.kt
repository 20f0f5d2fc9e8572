/*
 * Closes the LoadingDialog when the Alipay payment stream fails; logging happens separately.
 */
package com.fenverex.hippo.viewmodel.mine

import io.galvafen.core.view.common.dialog.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

object AlipayErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoadingDialog.dismiss()
    }
}

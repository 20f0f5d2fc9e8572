/*
 * Stores each UserTokenResponse emitted by the user-name update through
 * LocalUser.instance.saveTokenKeepName, on the main thread, before the empty subscriber runs.
 */
package com.fenverex.hippo.viewmodel.mine.dialog

import com.fenverex.hippo.http.response.UserTokenResponse
import com.fenverex.hippo.repository.LocalUser
import io.reactivex.rxjava3.functions.Consumer

object UserTokenSaveConsumer: Consumer<UserTokenResponse> {
    override fun accept(it: UserTokenResponse) = save(it)
    
    private fun save(it: UserTokenResponse) {
        LocalUser.instance.saveTokenKeepName(it)
    }
}

/*
 * Entry screen: after the splash delay, the stored login state of LocalUser decides whether the
 * main screen or the login screen opens.
 */
package com.fenverex.hippo.view.main

import android.content.Context
import android.content.Intent
import com.fenverex.hippo.repository.LocalUser
import io.galvafen.app.ui.activity.BaseSplashActivity

class SplashActivity : BaseSplashActivity() {
    override fun delayMilliseconds(): Long {
        // The splash delay supplied to the base class, 500 milliseconds.
        return 500L
    }

    override fun starNextPage() {
        // Login state is read when this method runs, so it reflects the user at that moment.
        startActivity(
            if (LocalUser.instance.isLogin()) Intent(
                this,
                MainActivity::class.java
            ) else Intent(this, LoginActivity::class.java)
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, SplashActivity::class.java))
        }
    }
}

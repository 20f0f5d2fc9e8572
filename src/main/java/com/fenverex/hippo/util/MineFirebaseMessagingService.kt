/*
 * Forwards every newly issued FCM token to NotificationUtil for upload.
 */
package com.fenverex.hippo.util

import com.google.firebase.messaging.FirebaseMessagingService

class MineFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        NotificationUtil.addFcmDeviceToken(token)
    }
}

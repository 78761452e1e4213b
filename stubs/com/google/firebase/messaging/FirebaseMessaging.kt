// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging,
// firebase-messaging), Google's push service, which the registry does not serve. There is no push
// service here, so the registration token can't be had: getToken's task fails as the real one does
// on a device without the service, and the callers take their no-token path.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

// Stand-in for Firebase's app initialisation (com.google.firebase.FirebaseApp, firebase-common), the
// entry point of Google's Firebase services, which the registry does not serve. initializeApp keeps
// the application context as the default app, as the real call does; it reads no project settings
// and starts no Firebase component.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp =
            defaultApp ?: FirebaseApp(context.applicationContext).also { defaultApp = it }
    }
}

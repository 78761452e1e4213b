/*
 * Holds a SharedPreferences instance together with an optional set of keys.
 */
package app.prefs

import android.content.SharedPreferences

class PrefsMigrationData(
        val prefs: SharedPreferences,
        val keys: Set<String>?
)

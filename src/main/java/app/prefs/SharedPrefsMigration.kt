/*
 * Decides whether shared-preferences data needs migrating. The caller's check must pass first.
 * Then the preferences file, opened lazily in private mode, must hold any entry at all or one of
 * the chosen keys.
 */
package app.prefs

import android.content.Context
import app.prefs2.SharedPrefsMigrationAction
import app.prefs2.SharedPrefsMigrationCheck

class SharedPrefsMigration(
        val context: Context,
        val sharedPreferencesName: String,
        keysToMigrate: Set<String>,
        val shouldRunMigration: SharedPrefsMigrationCheck,
        val migrate: SharedPrefsMigrationAction
) {
    /**
     * The ALL_KEYS instance, matched by identity, becomes null, which means every key counts.
     */
    val keysToMigrate: Set<String>? = if (keysToMigrate === ProtoPreferences.ALL_KEYS) null else keysToMigrate.t()
    val sharedPrefs by lazy {
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    suspend fun shouldMigrate(currentData: Any?): Boolean {
        if (!(shouldRunMigration(currentData) as Boolean)) return false

        val curKeysToMigrate = keysToMigrate
        return if (curKeysToMigrate == null) {
            sharedPrefs.getAll().isNotEmpty()
        } else {
            curKeysToMigrate.any { sharedPrefs.contains(it) }
        }
    }


}

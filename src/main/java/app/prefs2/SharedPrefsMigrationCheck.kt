package app.prefs2

import app.prefs3.c_2

class SharedPrefsMigrationCheck(private val keys: Set<String>) {

    /**
     * determine if migration is required, ignoring storage keys not provided in the migration data
     *
     * @param preferences is the current data store preferences
     */
    fun shouldMigrate(preferences: c_2): Boolean {
        val prefsKeys = preferences.a().keys.map { key -> key.a }
        return when {
            // Identity check: only the exact MigrationKeys.allKeys instance forces migration, not
            // an equal set.
            this.keys === MigrationKeys.allKeys -> true
            this.keys.isEmpty() -> false
            else -> {
                var missingKeys = false

                // One listed key absent from the store is enough; stored keys not listed are
                // ignored.
                for (key in this.keys) {
                    // Verify that if this key is missing from DataStore, we try to migrate it
                    if (!prefsKeys.contains(key)) {
                        missingKeys = true
                        break
                    }
                }

                missingKeys
            }
        }
    }

}

/*
 * Copies shared-preference entries that a c_2 preference map lacks into a copy of that map. An
 * entry is kept only if its key is in sharedPrefs.b, or always when that is null, and is not
 * already stored; Set values are copied first. A new c_2 wraps the result with its flag set true.
 */
package app.prefs2

import app.prefs3.c_2
import app.prefs3.f_2
import app.util3.l_2

class SharedPrefsMigration(
    private val sharedPrefs: i0.f_2,
    private val preferences: c_2
) {

    /**
     * Migrate any missing shared prefs not yet part of the data store files
     */
    fun migrate(): c_2 {
        val missingPreferences = preferences.a().run {
            val prefsKeys = keys.map { key -> key.a }
            sharedPrefs.a.all
                .filter { entry -> sharedPrefs.b?.contains(entry.key) ?: true }
                .mapValues { entry ->
                    entry.value.let { value -> if (value is Set<*>) value.toSet() else value } }
                .filterNot { entry -> prefsKeys.contains(entry.key) }
        }

        val mutablePrefs: c_2 = preferences.a().run {
            c_2(toMutableMap(), false)
        }

        // With stored keys {a} and shared entries {a=1, b=true}, only b=true is written; values of
        // any type not listed below are skipped.
        missingPreferences.forEach { entry ->
            val key = entry.key

            when(val value = entry.value) {
                is Boolean -> mutablePrefs.e(f_2(key), value)
                is Float   -> mutablePrefs.e(f_2(key), value)
                is Int     -> mutablePrefs.e(f_2(key), value)
                is Long    -> mutablePrefs.e(f_2(key), value)
                is String  -> mutablePrefs.e(f_2(key), value)
                is Set<*>  -> mutablePrefs.e(
                    l_2.A(key), value.run {
                        @Suppress("UNCHECKED_CAST")
                        this as Set<String>
                    })
            }
        }

        // toMutableMap makes a copy, so the returned c_2 does not share its map with mutablePrefs.
        return mutablePrefs.run {
            c_2(a().toMutableMap(), true)
        }
        
    }

}

/*
 * Property delegate that builds one e_2 per delegate instance on first read, from the reader's
 * application context, and returns that same instance on every later read.
 */
package app.prefs2

import a6.c_2
import android.content.Context
import app.prefs.a_2
import app.prefs3.e_2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.util3.d_2

class DataStoreDelegate(
    val fileName: String,
    private val migrations: (Context) -> List<*>,
    private val scope: c_2) : ReadOnlyProperty<Context, e_2> {

    @Volatile
    private var store: e_2? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): e_2 {
        // The fast path reads the volatile field once, without locking. The lock is taken only
        // while the store is still null, and the second null check inside it stops two racing
        // threads from both building a store.
        val existingStore = store
        if(existingStore != null) {
            return existingStore
        }
        synchronized(lock) {
            if(store == null) {
                val applicationContext = thisRef.applicationContext
                store = d_2.g(
                    migrations(applicationContext),
                    scope,
                    a_2(
                        1,
                        applicationContext,
                        this
                    )
                )
            }
            return store!!
        }
    }
}

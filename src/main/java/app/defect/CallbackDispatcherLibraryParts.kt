/*
 * Acts as a one-argument function whose behaviour is chosen by kind. It can add a listener to a
 * registry, build a SharedPreferences migration for a datastore, prune date sets in a preference
 * editor and store their count, forward a value, cancel a job, describe a descriptor element,
 * render a type argument, or map an exception. Each branch casts target and p1 to the types its
 * kind expects, so a mismatched pair throws ClassCastException.
 */
package app.defect

// The roles R8 merged into this CallbackDispatcher besides the screens' loaders and result
// handlers (a listener registry, the datastore's SharedPreferences migration, a heartbeat date
// store, switchMap's value forwarding, job cancellation, a serial descriptor's element name, a
// type reference's argument text, an exception mapping); they stay out of the build.

import android.content.Context
import androidx.lifecycle.G_2
import app.datastore.DataStoreProvider
import app.errors.ExceptionMapper
import app.errors.ExceptionResult
import app.failures.ExceptionInfo
import app.jobs.JobCanceller
import app.jobs.JobHandle
import app.listeners.ListenerRegistry
import app.listeners.RegistryListener
import app.prefs.MigrationDefaults
import app.prefs.SharedPrefsMigration
import app.prefs2.MigrationKeys
import app.prefs2.MigrationStep
import app.prefs2.SharedPrefsMigrationCheck
import app.prefs3.PreferenceEditor
import app.prefs3.PreferenceKey
import app.serialization.descriptors.GeneratedDescriptor
import app.store.PreferenceStore
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

/**
 * Single-argument callback shared by several call sites: [kind] selects the
 * behaviour and [target] is the object the callback works on.
 */
class CallbackDispatcher(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * Fixes kind 17 with the canceller as target; the handle is not kept.
     */
    constructor(canceller: JobCanceller, handle: JobHandle) : this(17, canceller)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            2 -> {
                val listener = target as RegistryListener
                val registry = p1 as ListenerRegistry
                // The add is guarded by registry.lock, so it cannot interleave with other code
                // that holds the same lock.
                synchronized(registry.lock) {
                    registry.listeners.add(listener)
                }
                Unit
            }
            4 -> {
                val provider = target as DataStoreProvider
                val context = p1 as Context
                val name = provider.name
                val keysToMigrate = MigrationKeys.defaultKeys
                listOf(
                    SharedPrefsMigration(
                        context,
                        name,
                        MigrationDefaults.allKeys,
                        SharedPrefsMigrationCheck(keysToMigrate, null),
                        MigrationStep(3, null)
                    )
                )
            }
            9 -> {
                val store = target as PreferenceStore
                val editor = p1 as PreferenceEditor
                val key = PreferenceStore.countKey

                // Counts the date sets kept. Each one holding today's formatted date is cut down
                // to just that date, and any other set is removed.
                var newValueCount = 0L
                for ((preferenceKey, prefValue) in editor.all()) {
                    // Entries whose value is not a Set are left untouched. Example: one set
                    // holding today's date and one without it gives {today}, a removal, and a
                    // count of 1.
                    if (prefValue !is Set<*>) continue
                    val dateKey = preferenceKey as PreferenceKey<Set<String>>
                    val prefDate = store.formatDate(System.currentTimeMillis())
                    if (prefValue.contains(prefDate)) {
                        editor.put(dateKey, java.util.Set.of(prefDate))
                        newValueCount++
                    } else {
                        editor.remove(dateKey)
                    }
                }
                // With nothing kept, the count key is removed rather than set to 0.
                if (newValueCount == 0L) {
                    editor.remove(key)
                } else {
                    editor.put(key, newValueCount)
                }
                null
            }
            16 -> {
                (target as G_2<Any?>).k(p1)
                Unit
            }
            17 -> {
                // The cast only checks that p1 is a Throwable or null; it is not passed on, and
                // cancel gets null.
                p1 as Throwable?
                (target as JobCanceller).cancel(null)
                Unit
            }
            18 -> (target as GeneratedDescriptor).let {
                // Example: if names[1] is "title" and element 1's serialName is "kotlin.String",
                // the result is "title: kotlin.String".
                val index = p1 as Int
                "${it.names[index]}: ${it.elementDescriptor(index).serialName()}"
            }
            19 -> TypeReference.a(target as TypeReference, p1 as KTypeProjection)
            else -> {
                // Every kind not matched above lands here, including 0, 1 and 3. The
                // ExceptionInfo's content is not read, and mapping.map gets null.
                val mapper = target as ExceptionMapper
                p1 as ExceptionInfo
                ExceptionResult(mapper.mapping.map(null), null, null)
            }
        }
    }
}

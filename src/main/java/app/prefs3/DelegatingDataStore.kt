package app.prefs3

import java.util.concurrent.atomic.AtomicBoolean

/** Wraps another store and freezes each preference set produced by an update. */
class DelegatingDataStore(
    val delegate: g0.j<PreferenceEditor>
) : g0.j<PreferenceEditor> {

    /**
     * The frozen flag is set inside the delegate's update, so the set it stores and returns is
     * already frozen.
     */
    override suspend fun a(transform: suspend (PreferenceEditor) -> PreferenceEditor): PreferenceEditor =
        delegate.a { prefs ->
            transform(prefs).also {
                (it.frozen.target as AtomicBoolean).set(true)
            }
        }

    override fun b(): Y5.c_2 = delegate.b()
}

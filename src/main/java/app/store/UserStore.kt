package app.store

/** The sections that follow the stored user's changes; a defect report's comment section stops following them when its comments fail. */
object UserStore {
    private val listeners = mutableSetOf<Any>()

    fun removeListener(listener: Any) {
        listeners.remove(listener)
    }
}

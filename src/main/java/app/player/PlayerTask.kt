package app.player

class PlayerTask(
    private val owner: PlayerHolder,
    private val type: Int
) : Runnable {
    /**
     * The float is never stored, so this builds the same task as the primary constructor.
     */
    constructor(owner: PlayerHolder, value: Float, type: Int) : this(owner, type)

    override fun run() {
        // Type 0 passes the player to the init listener once. Type 3 passes the instance to every
        // listener. Types 1, 2 and any other value only read it per listener.
        when (type) {
            0 -> {
                val hub = owner.hub
                hub.youTubePlayerInitListener.invoke(hub.player)
            }
            1 -> {
                val hub = owner.hub
                for (listener in hub.listeners) {
                    // The listeners do nothing for this event; only the player instance is read
                    hub.instance
                }
            }
            2 -> {
                val hub = owner.hub
                for (listener in hub.listeners) {
                    // The listeners do nothing for this event; only the player instance is read
                    hub.instance
                }
            }
            3 -> {
                val hub = owner.hub
                hub.listeners.iterator().let { iterator ->
                    while (iterator.hasNext()) {
                        iterator.next().c(hub.instance)
                    }
                }
            }
            else -> {
                val hub = owner.hub
                for (listener in hub.listeners) {
                    // The listeners do nothing for this event; only the player instance is read
                    hub.instance
                }
            }
        }
    }
}

package app.flow.internal

/**
 * Pushes its values into the given collector.
 */
internal fun interface SuspendAction {
    /**
     * This is the single abstract method, so a suspend lambda can implement this fun interface.
     */
    suspend fun run(collector: FlowCollector)
}

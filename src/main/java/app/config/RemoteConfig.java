/*
 * Configuration contract with a coroutine fetch that takes a Continuation, plus boxed sample-rate,
 * timeout and enabled getters.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface RemoteConfig {
    Object fetch(Continuation continuation);
    Double getSampleRate();
    Duration getTimeout();
    Boolean isEnabled();
}

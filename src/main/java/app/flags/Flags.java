/*
 * Holds one static AtomicBoolean, starting false, that every caller in the process shares.
 */
package app.flags;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}

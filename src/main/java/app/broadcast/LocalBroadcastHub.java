/*
 * Holds one process-wide hub with receiver and filter maps keyed by action, a list of pending
 * broadcasts, and a handler on the main looper. getInstance creates it lazily under the shared
 * lock, so every caller gets the same maps and handler.
 */
package app.broadcast;

import android.content.Context;

import app.dispatch2.DispatchHandler;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcastHub {

    public static LocalBroadcastHub instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashMap receiversByAction;
    public final HashMap filtersByAction;
    public final ArrayList pendingBroadcasts;
    public final DispatchHandler handler;

    public LocalBroadcastHub(Context ctx) {
        this.receiversByAction = new HashMap();
        this.filtersByAction = new HashMap();
        this.pendingBroadcasts = new ArrayList();
        this.context = ctx;
        // Because the handler is bound to the main looper, whatever it dispatches runs on the main
        // thread.
        this.handler = new DispatchHandler(this, ctx.getMainLooper());
    }

    public static LocalBroadcastHub getInstance(Context ctx) {
        synchronized (lock) {
            if (instance == null) {
                // Storing the application context instead of the passed one keeps the singleton
                // from holding an activity or service context for the whole process lifetime.
                instance = new LocalBroadcastHub(ctx.getApplicationContext());
            }
            return instance;
        }
    }
}

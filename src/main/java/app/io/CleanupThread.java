/*
 * Background thread that repeatedly takes entries from ImageFileUtils.poll while holding
 * CancelClickListener.lock, and calls cleanup on each entry it gets.
 */
package app.io;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

import util.ImageFileUtils;

public final class CleanupThread extends Thread {

    @Override
    public final void run() {
        // Polls queued entries and runs each one; stops once the head entry is polled.
        while (true) {
            // An InterruptedException from the inner loop is swallowed and the outer loop restarts
            // it, so an interrupt alone never ends the thread.
            try {
                while (true) {
                    ReentrantLock l = CancelClickListener.lock;
                    l.lock();
                    CancelClickListener entry;
                    try {
                        entry = ImageFileUtils.poll();
                        // head is cleared while the lock is still held, then the thread returns;
                        // if head is null and poll returns null, the two also match and the thread
                        // stops.
                        if (entry == CancelClickListener.head) {
                            CancelClickListener.head = null;
                            return;
                        }
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        l.unlock();
                    }
                    // cleanup runs after the lock is released, so other threads waiting on the
                    // lock are not blocked while it works.
                    if (entry != null) {
                        entry.cleanup();
                    }
                }
            } catch (InterruptedException ignored) {
            }
        }
    }

    public CleanupThread(String s) {
        super(s);
    }
}

/*
 * Thread factory that gives every thread it creates the same name and the same daemon setting.
 */
package util.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, this.threadName);
        // Set while the thread is still unstarted; calling setDaemon on a started thread throws
        // IllegalThreadStateException.
        t.setDaemon(this.daemon);
        return t;
    }
}

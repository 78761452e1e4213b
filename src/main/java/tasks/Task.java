/*
 * Holds a task's outcome, made of a Boolean result or an exception plus a completed flag, and a
 * list of TaskContinuation listeners, all guarded by one lock object. addListener queues a
 * listener while the task is not completed and otherwise dispatches it at once, outside the lock.
 * notifyListeners dispatches each queued listener in order under the lock, rethrowing failures as
 * unchecked, and then drops the list.
 */
package tasks;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import taskapi.TaskBase;

public final class Task extends TaskBase {
    public Boolean  result;
    public Exception exception;
    public final @NonNull 
    Object    lock = new Object();
    public boolean completed;
    public @Nullable 
    ArrayList<TaskContinuation>  listeners = new ArrayList<>();

    public Task() {}

    public final void addListener(final @NonNull TaskContinuation listener) {
        boolean completed;
        synchronized(lock) {
            synchronized(lock) { completed = this.completed; }
            if(!completed) listeners.add(listener);
        }
        if(completed) listener.dispatch(this);
    }

    public final void notifyListeners() {
        synchronized(lock) {
            final ArrayList<TaskContinuation> listeners = this.listeners;
            final int size = listeners.size();
            for (int i = 0; i < size; i++) {
                final TaskContinuation listener = listeners.get(i);
                try                    { listener.dispatch(this); }
                catch (RuntimeException e) { throw e; }
                catch (Exception        e) { throw new RuntimeException(e); }
            }
            this.listeners = null;
        }
    }

    
    
    /**
     * Example: completed true with a null exception gives true, while completed true with an
     * exception, or completed false, gives false.
     */
    public final boolean isSuccessful() {
        synchronized(lock) { return completed && exception == null; }
    }
}

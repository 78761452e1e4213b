/*
 * Pairs a failure or success callback with the executor that runs it and records which kind in
 * mode, 0 for failure and 1 for success. dispatch checks the finished task against that mode and,
 * only on a match, submits a DelayedRunnable carrying this continuation, the task and a code of 27
 * for failure or 28 for success.
 */
package tasks;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

import pool.WorkerPool;
import runnables.DelayedRunnable;
import taskapi.FailureCallback;
import taskapi.SuccessCallback;

public final class TaskContinuation {
    public final @NonNull 
    Executor executor;
    public final @NonNull 
    Object callback, lock;
    public final int mode;
    
    public TaskContinuation(final @NonNull WorkerPool executor, final @NonNull FailureCallback callback){
        this.mode = 0; this.lock = new Object();
        this.callback = callback; this.executor = executor;
    }
    
    public TaskContinuation(final @NonNull WorkerPool executor, final @NonNull SuccessCallback callback){
        this.mode = 1; this.lock = new Object();
        this.callback = callback; this.executor = executor;
    }
    
    public final void dispatch(final @NonNull Task task){
        switch(mode){
            case 0:
                // failure callbacks run only when the task did not succeed
                if(!task.isSuccessful())
                    executor.execute(new DelayedRunnable(this, task, 27, false));
                break;
            // Any mode other than 0 takes this branch, and the constructors only ever set 1.
            default:
                if(task.isSuccessful())
                    executor.execute(new DelayedRunnable(this, task, 28, false));
                break;
        }
    }

    
}

/*
 * Provides one shared instance whose executor is a WorkerPool created with 3. Pool sizes derived
 * from the processor count are computed when the class loads.
 */
package tasks;

import pool.WorkerPool;

public final class TaskExecutors {
    
    public static final TaskExecutors shared = new TaskExecutors();
    
    public static final int corePoolSize, maxPoolSize;
    
    static{
        int processors = Runtime.getRuntime().availableProcessors();
        // Example: with 4 processors, corePoolSize is 5 and maxPoolSize is 9.
        corePoolSize = processors + 1; maxPoolSize = processors * 2 + 1;
    }
    
    public final WorkerPool executor;
    
    public TaskExecutors(){
        this.executor = new WorkerPool(3);
    }

    
}

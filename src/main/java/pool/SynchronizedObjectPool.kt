/*
 * Runs acquire and release under one shared lock, so the read and update of size in each call do
 * not interleave across threads.
 */
package pool

class SynchronizedObjectPool(maxPoolSize: Int) : ObjectPool(maxPoolSize) {

    val lock = Any()

    override fun release(instance: Any): Boolean {

        synchronized(lock) { return super.release(instance) }
    }

    override fun acquire(): Any? {

        synchronized(lock) { return super.acquire() }
    }

}

/*
 * Array-backed last-in-first-out pool: release pushes an instance into slot size, and acquire pops
 * the top slot, so size is always the count of filled slots from index 0.
 */
package pool

import data.PoolEntry

/**
 * Fixed-capacity object pool backed by an array.
 */
open class ObjectPool : Pool {

    var size = 0
    val mPool: Array<Any?>

    constructor(maxPoolSize: Int) {

        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        mPool = arrayOfNulls<Any>(maxPoolSize)
    }

    constructor() {

        mPool = arrayOfNulls<Any>(256)
    }

    override fun acquire(): Any? {

        if (size > 0) {

            val lastPooledIndex = size - 1
            val instance = mPool[lastPooledIndex]
            // The emptied slot is cleared so the pool keeps no reference to a handed-out instance.
            mPool[lastPooledIndex] = null
            size--
            return instance
        }

        return null
    }

    override fun release(instance: Any): Boolean {

        // Duplicates are found by identity over the filled slots, at a cost linear in size.
        for (i in 0 until size) {

            if (mPool[i] === instance) {

                throw IllegalStateException("Already in the pool!")
            }
        }

        // When the pool is full the instance is not stored and false is returned.
        if (size < mPool.size) {

            mPool[size] = instance
            size++
            return true
        }

        return false
    }

    /**
     * Unlike release, put does no duplicate check and silently drops the entry when full.
     */
    open fun put(instance: PoolEntry) {
        if (size < mPool.size) {
            mPool[size] = instance
            size++
        }
    }

}

/*
 * Wraps a value of any type, possibly null, with a ResourceStatus and an optional message; each
 * companion factory sets the status, and only error sets a message.
 */
package my.com.calmetor.entity

import app.cache.ResourceStatus

data class Resource<T>(

    val status: ResourceStatus,

    val data: T?,

    val message: String?
) {

    companion object {

        fun <T> success(data: T): Resource<T> {
            return Resource(ResourceStatus.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(ResourceStatus.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(ResourceStatus.LOADING, data, null)
        }
    }
}

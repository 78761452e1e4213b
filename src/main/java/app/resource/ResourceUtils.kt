package app.resource

import app.cache.ResourceStatus
import my.com.calmetor.entity.Resource

object ResourceUtils {
    /**
     * True while the resource reports LOADING; progress views stay shown until a result arrives.
     */
    fun isLoading(resource: Resource<*>?): Boolean = resource?.status == ResourceStatus.LOADING
}

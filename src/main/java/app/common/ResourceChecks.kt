package app.common

import app.resource.ResourceUtils
import my.com.calmetor.entity.Resource

/** ResourceUtils.isLoading, as the forgot-password observer calls it. */
fun isLoading(resource: Resource<*>?): Boolean = ResourceUtils.isLoading(resource)

// Stand-in for HMS Core's API error (com.huawei.hms.common.ApiException, Huawei Mobile Services'
// base, not served here): an exception that carries the failed call's status code.
package com.huawei.hms.common

open class ApiException(private val statusCode: Int, message: String? = null) : Exception(message) {
    fun getStatusCode(): Int = statusCode
}

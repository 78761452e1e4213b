/*
 * Result for a successful call that has no body or returns status 204.
 */
package my.com.calmetor.entity

class ApiEmptyResponse<T> : ApiResponse<T>()

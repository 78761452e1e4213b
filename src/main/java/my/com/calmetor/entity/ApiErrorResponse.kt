/*
 * Failed call result whose message create defaults to unknown error.
 */
package my.com.calmetor.entity

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()

/*
 * Holds one nullable result string that defaults to empty when omitted.
 */
package my.com.calmetor.entity

data class Result(var result: String? = "")

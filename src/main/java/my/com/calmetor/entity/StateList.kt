/*
 * Wraps State entries under JSON key data, empty by default.
 */
package my.com.calmetor.entity

data class StateList(
    var data: List<State>? = mutableListOf<State>()
) : BaseList()

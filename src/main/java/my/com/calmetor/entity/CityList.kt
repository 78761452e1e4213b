/*
 * CityList holds a nullable list of cities, empty by default.
 */
package my.com.calmetor.entity

data class CityList(var data:List<City>? = ArrayList()):BaseList()

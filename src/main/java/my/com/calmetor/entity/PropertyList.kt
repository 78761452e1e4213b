/*
 * Holds a nullable list of PropertyData items, starting empty, on top of BaseList.
 */
package my.com.calmetor.entity

data class PropertyList(
        var data: List<PropertyData>? = ArrayList()
): BaseList()

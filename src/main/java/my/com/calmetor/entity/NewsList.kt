/*
 * Wraps a list of News items as data, extending BaseList.
 */
package my.com.calmetor.entity

data class NewsList(

    var data: List<News>? = ArrayList()
) : BaseList()

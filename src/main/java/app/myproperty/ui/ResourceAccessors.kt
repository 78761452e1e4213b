package app.myproperty.ui

import com.xwray.groupie.Group
import com.xwray.groupie.Section
import my.com.calmetor.entity.Resource

/** Resource's fields under the getter names the my property observers read them by. */
fun Resource<*>.getStatus() = status
fun Resource<*>.getData() = data
fun Resource<*>.getMessage() = message ?: ""

/** Adds one row to a list section. */
fun Section.addItem(item: Group) = add(item)

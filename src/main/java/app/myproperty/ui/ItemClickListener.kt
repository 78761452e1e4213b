package app.myproperty.ui

import my.com.calmetor.entity.PropertySelection

/** The host of the property choice dialog: told which properties were confirmed. */
interface ItemClickListener {
    fun value(selections: List<PropertySelection>)
}

package my.com.calmetor.ui.myproperty.item

/** A selectable contact row: the app's PropertyUserRegisteredItem. */
typealias TwoTextCheckBoxItem = app.ui.item.PropertyUserRegisteredItem

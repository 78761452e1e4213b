package item

/** A selectable contact row (label and masked contact): the app's PropertyUserRegisteredItem. */
typealias TwoTextCheckBoxItem = app.ui.item.PropertyUserRegisteredItem

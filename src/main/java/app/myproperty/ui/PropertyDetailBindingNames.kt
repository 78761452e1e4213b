package app.myproperty.ui

import android.widget.FrameLayout
import app.databinding2.PropertyItemBaseBinding2
import app.model.PropertyItem

// The property dashboard's binding (activity_my_property_detail) under the names its screen and
// observer use.

/** The bound model (type 1, the Property). */
var PropertyItemBaseBinding2.vm: PropertyItem?
    get() = mItemModel
    set(value) = setItem(value)

val PropertyItemBaseBinding2.item: PropertyItem? get() = mItemModel

/** The loading overlay over the appointment line. */
val PropertyItemBaseBinding2.flProgress: FrameLayout get() = container

/** The menu tiles' input (the property's sales id) as the dashboard sets it. */
val app.property.coroutines.PropertyListViewModel.salesId get() = results

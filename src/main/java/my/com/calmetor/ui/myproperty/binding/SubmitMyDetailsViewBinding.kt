package my.com.calmetor.ui.myproperty.binding

import my.com.calmetor.entity.constants.IdentityType

/** The identity type chosen on the property verification form (IC, passport or company number). */
class SubmitMyDetailsViewBinding(var type: IdentityType) {
    val identityType: Any get() = type
}

/** The identity type picked in the type dialog, as the form's type label binds it (its value). */
fun identitySelection(type: IdentityType): app.model.PropertyItem = app.model.PropertyItem(0, type)

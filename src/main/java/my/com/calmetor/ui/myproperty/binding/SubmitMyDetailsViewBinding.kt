package my.com.calmetor.ui.myproperty.binding

import my.com.calmetor.entity.constants.IdentityType

/** The identity type chosen on the property verification form (IC, passport or company number). */
class SubmitMyDetailsViewBinding(var type: IdentityType) {
    val identityType: Any get() = type
}

/*
 * Exposes PropertyData's computed location, address and size texts and its section visibility
 * checks as extension properties, so screens read them as fields. Each read calls the matching
 * method again.
 */
package my.com.calmetor.entity

// PropertyData's computed texts and section switches, under the property names the screens read.

val PropertyData.propertyLocationText: String get() = getPropertyLocationText()
val PropertyData.salesGalleryAddressText: String get() = getSalesGalleryAddressText()
val PropertyData.sizeRange: String get() = getSizeRange()
/**
 * Inside the getter, the call with parentheses resolves to PropertyData's own method, not to this
 * property, so the getter does not recurse.
 */
val PropertyData.isUniqueFeatureVisibility: Boolean get() = isUniqueFeatureVisibility()
val PropertyData.isConnectivityVisibility: Boolean get() = isConnectivityVisibility()
val PropertyData.isPlansVisibility: Boolean get() = isPlansVisibility()
val PropertyData.isFacilitiesVisibility: Boolean get() = isFacilitiesVisibility()
val PropertyData.isMapVisibility: Boolean get() = isMapVisibility()
val PropertyData.isAmenitiesVisibility: Boolean get() = isAmenitiesVisibility()
val PropertyData.isPropertyBrochureVisibility: Boolean get() = isPropertyBrochureVisibility()
val PropertyData.isRelatedPropertyVisibility: Boolean get() = isRelatedPropertyVisibility()
val PropertyData.isPropertySaleGalleryVisibility: Boolean get() = isPropertySaleGalleryVisibility()

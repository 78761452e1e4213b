/*
 * Holds one banner's text, image references, link and date values as mutable properties, with
 * dates and order kept as unparsed strings.
 */
package my.com.calmetor.entity

/**
 * Every parameter has a default, so a no-argument constructor exists; all but FontColor accept
 * null.
 */
data class Banner(
    var ActionTitle: String? = "",
    var ActionUrl: String? = "",
    var bannerEndDate: String? = "",
    var BannerImage: String? = "",
    var bannerLiveDate: String? = "",
    var mobileImageBanner: String? = "",
    var BannerOption: String? = "",
    var cta: String? = "",
    var Description: String? = "",
    var DetailUrl: String? = "",
    var DisplayAction: String? = "",
    var FontColor: String = "",
    var HideLearnMore: Boolean? = false,
    var Id: String? = "",
    var imageIndicator: String? = "",
    var IsExternal: String? = "",
    var title: String? = "",
    var order: String? = ""
)

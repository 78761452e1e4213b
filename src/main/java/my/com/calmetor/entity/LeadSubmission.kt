package my.com.calmetor.entity

/**
 * A guest's enquiry about a listing, sent as the body of enquireByGuest and
 * enquireViaWhatsAppByGuest.
 */
data class LeadSubmission(
    var name: String? = "",
    var phoneNumber: String? = "",
    var email: String? = ""
)

/*
 * Models one property sale record that Gson maps from the JSON names given in each SerializedName,
 * and makes it parcelable by hand. writeToParcel and Creator.createFromParcel must walk the fields
 * in exactly the same order, because a Parcel stores no field names. The nullable completion value
 * and the photo list each travel behind an int presence flag, and each photo is handed to Photo's
 * own parcel code. getStatementLinkUrl builds a usable statement URL from the stored link and a
 * token.
 */
package my.com.calmetor.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

private const val TOKEN= "accesstoken"

/**
 * Only id and completion have defaults, so every other constructor parameter must be passed, even
 * if only as null.
 */
data class Property(
    @SerializedName("salesID")
    var id: String? = "",

    @SerializedName("buyerNameAndID")
    var buyerDescription: String?,

    @SerializedName("propertyType")
    var propertyType: String?,

    @SerializedName("completionPercentage")
    var completion: Double? = 0.0,

    @SerializedName("estimatedCompletionDate")
    var estimateCompleteDate: String?,

    @SerializedName("vpDate")
    var vpDate: String?,

    @SerializedName("VpAppointmentDate")
    var vpAppointmentDate: String?,

    @SerializedName("projectCode")
    var projectCode: String?,

    @SerializedName("phaseCode")
    var phaseCode: String?,

    @SerializedName("companyCode")
    var companyCode: String?,

    @SerializedName("companyName")
    var companyName: String?,

    @SerializedName("unitNo")
    var unitNo: String?,

    @SerializedName("unitAddress")
    var unitAddress: String?,

    @SerializedName("dlpDate")
    var dlpDate: String?,

    @SerializedName("sellingPrice")
    var sellingPrice: String?,

    @SerializedName("loanAmount")
    var loanAmount: String?,

    @SerializedName("spaDate")
    var spaDate: String?,

    @SerializedName("ourRef")
    var ourRef: String?,

    @SerializedName("hsdNo")
    var hsdNo: String?,

    @SerializedName("ptdNo")
    var ptdNo: String?,

    @SerializedName("buyerFinancierName")
    var buyerFinancierName: String?,

    @SerializedName("buyerSolicitorName")
    var buyerSolicitorName: String?,

    @SerializedName("financierSolicitorName")
    var financierSolicitorName: String?,

    @SerializedName("stakeholderName")
    var stakeholderName: String?,

    @SerializedName("projectName")
    var projectName: String?,

    @SerializedName("phaseName")
    var phaseName: String?,

    @SerializedName("propertyId")
    var propertyId: String?,

    @SerializedName("ownerTypeName")
    var ownerTypeName: String?,

    @SerializedName("userVerificationId")
    var userVerificationId: String?,

    @SerializedName("statementOfAccountUrl")
    var statementLink: String?,

    @SerializedName("image")
    var photos: List<Photo>?

) : Parcelable {
    override fun describeContents(): Int = 0
    // Any field added, removed or reordered here needs the same change in
    // Creator.createFromParcel, or every later read lands on the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(buyerDescription)
        dest.writeString(propertyType)
        // A Parcel has no null form for a double, so a 0 or 1 flag comes first: 75.5 is written as
        // 1 then 75.5, and null as a lone 0.
        if (completion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(completion!!)
        }
        dest.writeString(estimateCompleteDate)
        dest.writeString(vpDate)
        dest.writeString(vpAppointmentDate)
        dest.writeString(projectCode)
        dest.writeString(phaseCode)
        dest.writeString(companyCode)
        dest.writeString(companyName)
        dest.writeString(unitNo)
        dest.writeString(unitAddress)
        dest.writeString(dlpDate)
        dest.writeString(sellingPrice)
        dest.writeString(loanAmount)
        dest.writeString(spaDate)
        dest.writeString(ourRef)
        dest.writeString(hsdNo)
        dest.writeString(ptdNo)
        dest.writeString(buyerFinancierName)
        dest.writeString(buyerSolicitorName)
        dest.writeString(financierSolicitorName)
        dest.writeString(stakeholderName)
        dest.writeString(projectName)
        dest.writeString(phaseName)
        dest.writeString(propertyId)
        dest.writeString(ownerTypeName)
        dest.writeString(userVerificationId)
        dest.writeString(statementLink)
        // Photos are written as flag, count, then each photo body: two photos give 1, 2, photo,
        // photo, null gives just 0, and an empty list gives 1, 0.
        if (photos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(photos!!.size)
            // Each photo writes its own fields, and these must match what
            // Photo.CREATOR.createFromParcel reads in the Creator below.
            photos!!.forEach { it.writeToParcel(dest, flags) }
        }
    }

    // Substitutes the "accesstoken" placeholder in the statement link with the given token.
    fun getStatementLinkUrl(token: String): String? {
        // replace swaps every occurrence of the placeholder; a link without it comes back
        // unchanged, and a null link gives null.
        return statementLink?.replace("accesstoken", token)
    }

    class Creator : Parcelable.Creator<Property> {
        override fun createFromParcel(src: Parcel): Property {
            // Kotlin evaluates named arguments in the order they are written, so the order of this
            // list, not the constructor's order, must mirror writeToParcel.
            return Property(
                id = src.readString(),
                buyerDescription = src.readString(),
                propertyType = src.readString(),
                completion = if (src.readInt() == 0) null else src.readDouble(),
                estimateCompleteDate = src.readString(),
                vpDate = src.readString(),
                vpAppointmentDate = src.readString(),
                projectCode = src.readString(),
                phaseCode = src.readString(),
                companyCode = src.readString(),
                companyName = src.readString(),
                unitNo = src.readString(),
                unitAddress = src.readString(),
                dlpDate = src.readString(),
                sellingPrice = src.readString(),
                loanAmount = src.readString(),
                spaDate = src.readString(),
                ourRef = src.readString(),
                hsdNo = src.readString(),
                ptdNo = src.readString(),
                buyerFinancierName = src.readString(),
                buyerSolicitorName = src.readString(),
                financierSolicitorName = src.readString(),
                stakeholderName = src.readString(),
                projectName = src.readString(),
                phaseName = src.readString(),
                propertyId = src.readString(),
                ownerTypeName = src.readString(),
                userVerificationId = src.readString(),
                statementLink = src.readString(),
                photos = if (src.readInt() == 0) null else arrayListOf<Photo>().apply {
                    // After a flag of 1, the count is read once, then that many photos are rebuilt
                    // one after another from the current parcel position.
                    repeat(src.readInt()) {
                        add(Photo.CREATOR.createFromParcel(src))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Property?> {
            return arrayOfNulls<Property?>(size)
        }
    }

    // @JvmField exposes CREATOR as a static field, which is where Android's Parcelable machinery
    // looks for it.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Property> = Creator()
    }
}

/*
 * Holds paging and filter values, each defaulting to 0, which Gson reads and writes under the
 * capitalized names given, with userType mapped to UserGroup.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

data class PromotionSkipTake(@field:SerializedName("Skip")
                             var skip: Int? = 0,
                             @field:SerializedName("Take")
                             var take: Int? = 0,
                             @field:SerializedName("PromoType")
                             var promoType: Int? = 0,
                             @field:SerializedName("UserGroup")
                             var userType: Int? = 0)

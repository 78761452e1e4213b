package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The JSON keys are capitalised, and userType maps to "UserGroup". Every field defaults to 0.
 */
data class PromotionSkipTake(@field:JsonFieldName("Skip")
                             var skip: Int? = 0,
                             @field:JsonFieldName("Take")
                             var take: Int? = 0,
                             @field:JsonFieldName("PromoType")
                             var promoType: Int? = 0,
                             @field:JsonFieldName("UserGroup")
                             var userType: Int? = 0)

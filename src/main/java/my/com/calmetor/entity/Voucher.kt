/*
 * Wraps one Promotion read from the JSON "result" key.
 */
package my.com.calmetor.entity

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class Voucher(
    @SerializedName("result")
    var result: Promotion,
) : BaseObservable()

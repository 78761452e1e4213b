package my.com.calmetor.ui.show

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding2.EventDetailFormBinding
import com.google.android.material.button.MaterialButton
import my.com.calmetor.R
import my.com.calmetor.entity.User
import my.com.calmetor.widget.InDec

// The show registration form's views under the names RegisterShowEventActivity uses: the adult,
// child and vegetarian counters, the terms check box, the chosen show time and the venue.

val EventDetailFormBinding.inDecAdult: InDec get() = dateInDec

val EventDetailFormBinding.inDecChild: InDec get() = timeInDec

val EventDetailFormBinding.inDecTotal: InDec get() = foodServedInDec

val EventDetailFormBinding.btnSubmit: MaterialButton get() = submitButton

val EventDetailFormBinding.btnBack: ImageView get() = image

val EventDetailFormBinding.tvTerms: TextView get() = checkbox

val EventDetailFormBinding.tvShowTime: TextView get() = timeView

val EventDetailFormBinding.tvVenue: TextView get() = venueView

/** The child counter's label. */
val EventDetailFormBinding.tvChild: View get() = root.findViewById(R.id.showTicketChildLabel)

val EventDetailFormBinding.layoutContent: View get() = container

val EventDetailFormBinding.progressBar: View get() = frameLayout

var EventDetailFormBinding.user: User?
    get() = mUser
    set(value) = setUser(value)

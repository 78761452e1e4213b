package my.com.calmetor.ui.event

import android.widget.TextView
import app.databinding2.EventFormBinding
import my.com.calmetor.entity.User
import my.com.calmetor.widget.InDec

// The event registration form's views under the names RegisterEventActivity uses: the adult,
// child and vegetarian counters (the last capped at adults plus children) and the terms check box.

val EventFormBinding.adultPax: InDec get() = dateInDec

val EventFormBinding.childPax: InDec get() = timeInDec

val EventFormBinding.totalPax: InDec get() = foodServedInDec

val EventFormBinding.termsText: TextView get() = checkbox

var EventFormBinding.user: User?
    get() = mUser
    set(value) {
        mUser = value
    }

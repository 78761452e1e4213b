package app.ui.show

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.databinding2.EventDetailFormBinding
import my.com.calmetor.widget.InDec

// The show registration form's views under the names its submit and show-time listeners use.

/** Adult tickets. */
val EventDetailFormBinding.ticketCount1: InDec get() = dateInDec

/** Child tickets. */
val EventDetailFormBinding.ticketCount2: InDec get() = timeInDec

/** Vegetarian meals, at most one a ticket. */
val EventDetailFormBinding.ticketLimit: InDec get() = foodServedInDec

val EventDetailFormBinding.checkBox: CheckBox get() = checkbox

val EventDetailFormBinding.formView: View get() = container

val EventDetailFormBinding.showTimeView: TextView get() = timeView

package app.survey2

import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.databinding2.ProgressWebBinding

// The information page's views and inputs under the names WebInformationActivity and its
// observers use.

/** The page title: the setting's name, or the title the screen was started with. */
val ProgressWebBinding.tvTitle: TextView get() = titleView

val ProgressWebBinding.progress: ProgressBar get() = progressBar

/** Asks the view model for a page (a setting type or a sale's survey). */
fun <T> MutableLiveData<T>.send(value: T) = setValue(value)

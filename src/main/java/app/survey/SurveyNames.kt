package app.survey

import com.xwray.groupie.Group
import com.xwray.groupie.Section
import my.com.calmetor.ui.survey.SurveyActivity

/** The survey screen's view model. */
fun SurveyActivity.getViewModel(): SurveyViewModel = viewModel

/** Replaces a section's rows. */
fun Section.setItems(items: Collection<Group>) = update(items)

// A question row's views under the names its item and listeners use.
val app.databinding2.QuestionFormBindingBase.dropDown: android.widget.TextView get() = titleText
val app.databinding2.QuestionFormBindingBase.dropDown1: android.widget.TextView get() = subtitleText
val app.databinding2.QuestionFormBindingBase.inputMin: android.widget.EditText get() = minValueEdit
val app.databinding2.QuestionFormBindingBase.inputMax: android.widget.EditText get() = maxValueEdit

/** Sets what a choice popup does when a row is picked (the popup keeps no getter for it). */
var androidx.appcompat.widget.ListPopupWindow.onItemClickListener: android.widget.AdapterView.OnItemClickListener?
    get() = throw UnsupportedOperationException("ListPopupWindow does not expose its item click listener")
    set(value) = setOnItemClickListener(value)

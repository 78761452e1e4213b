/*
 * Builds one choice row from each of two binding classes, each around its own plain check box, and
 * gives each row a TypedDelegate of a different kind as its listener. It then binds a choice to
 * each row and clicks the boxes. The result is read back from the choice objects, not from the
 * views.
 */
package app.prefs3

import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatCheckBox
import app.databinding2.ChoiceItemBinding
import app.databinding2.ChoiceItemBinding2
import my.com.calmetor.entity.Choice
import my.com.calmetor.entity.ChoiceViewObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A choice row's checked listener (kinds 23 and 24) writes the box's state back into the choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TypedDelegateTest {
    /**
     * Each call makes a new box in an AppCompat-themed context, so the two rows never share a
     * view.
     */
    private fun checkBox() = AppCompatCheckBox(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
    )

    @Test
    fun tickingAChoiceRowSelectsTheChoiceAndUntickingClearsIt() {
        // The same box fills both view arguments, so the binding's checkBox is the box clicked
        // below.
        val single = checkBox().let { ChoiceItemBinding2(null, it, it) }
        single.listener = TypedDelegate(23, single)
        val singleChoice = ChoiceViewObject(Choice(choiceValue = "Pool"))
        single.choice = singleChoice
        single.g()
        single.d()

        val multi = checkBox().let { ChoiceItemBinding(null, it, it) }
        multi.checkedListener = TypedDelegate(24, multi)
        // This choice starts selected, so the first click on its row unticks it and the delegate
        // writes false.
        val multiChoice = ChoiceViewObject(Choice(choiceValue = "Gym", isMySelection = true))
        multi.setChoice(multiChoice)
        multi.g()
        multi.d()

        // The rows are clicked only after both are fully set up. The single row goes from unticked
        // to ticked (true), and the multi row goes from ticked to unticked (false).
        single.checkBox.performClick()
        multi.checkBox.performClick()
        assertEquals(true, singleChoice.choice.isMySelection)
        assertEquals(false, multiChoice.choice.isMySelection)
        // A second click on the same row shows that the write-back works in both directions, not
        // only on ticking.
        single.checkBox.performClick()
        assertEquals(false, singleChoice.choice.isMySelection)
    }
}

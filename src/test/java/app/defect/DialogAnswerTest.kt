package app.defect

import app.login.ViewModelDialog
import org.junit.Assert.assertEquals
import org.junit.Test

/** A dialog's yes or no reaches the screen under the word the screen overrides. */
class DialogAnswerTest {
    @Test
    fun addEventDialogButtonsReachTheEventScreen() {
        val answers = ArrayList<String>()
        // as the event screen names the two answers
        val screen = object : ViewModelDialog {
            override fun addToCalendar() { answers.add("calendar") }
            override fun onDialogDismiss() { answers.add("dismiss") }
        }
        val dialog = AddEventDialog().apply { callback = screen }
        ClickDispatcher(dialog, 0).onClick(null)
        ClickDispatcher(dialog, 1).onClick(null)
        assertEquals(listOf("calendar", "dismiss"), answers)
    }
}

/*
 * Loads a survey with one mandatory question of questionType 4, with empty myMin and myMax, into
 * PropertyPreferenceActivity and presses the save button on the list's last row. While the range
 * is empty, a toast names the question and no answers are posted. Once myMin and myMax are set on
 * the question object, the same button posts them and the screen closes.
 */
package my.com.calmetor.ui.profile

import app.survey.QuestionItem
import my.com.calmetor.R
import my.com.calmetor.ui.RewardsTestServer
import my.com.calmetor.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Property preference: an unanswered mandatory range is reported and nothing is sent; once answered, the answers are posted. */
@RunWith(RobolectricTestRunner::class)
class PropertyPreferenceActivityTest {
    @get:Rule val server = RewardsTestServer()

    @Test
    fun mandatoryRangeMustBeFilledBeforeAnswersArePosted() {
        server.on("v1/surveys/myPreference", """{"id":3,"questions":[{"id":11,"questionType":4,"isMandatory":true,"myMin":"","myMax":"","choices":[{"id":1,"choiceValue":"Min","description":"RM"},{"id":2,"choiceValue":"Max","description":"RM"}]}]}""")
        server.on("v1/surveys/answers", "true")
        val activity = Robolectric.buildActivity(PropertyPreferenceActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // Waits for a QuestionItem in particular, since the adapter may hold other items first.
        idleUntil { (0 until activity.groupAdapter.itemCount).any { activity.groupAdapter.getItem(it) is QuestionItem } }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val question = (0 until activity.groupAdapter.itemCount).map { activity.groupAdapter.getItem(it) }.filterIsInstance<QuestionItem>().single().question
        // The save button lives in the adapter's last item; scrolling there and laying out again
        // makes its view holder exist.
        list.scrollToPosition(activity.groupAdapter.itemCount - 1)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val save = list.findViewHolderForAdapterPosition(activity.groupAdapter.itemCount - 1)!!.itemView.findViewById<android.widget.Button>(R.id.button5)

        save.performClick()
        assertEquals(activity.getString(R.string.survey_error_not_fill, question.title), ShadowToast.getTextOfLatestToast())
        assertNull(server.request("v1/surveys/answers"))

        // Set straight on the model with thousands separators; the body is checked for 1000 and
        // 5000, so the commas must be gone before the answers are sent.
        question.myMin = "1,000"; question.myMax = "5,000"
        save.performClick()
        idleUntil { activity.isFinishing }
        val body = server.request("v1/surveys/answers")!!.body.readUtf8()
        assertTrue(body, body.contains("1000") && body.contains("5000"))
    }
}

/*
 * Drives the first-login survey screen against a MockWebServer at the app's base URL, with replies
 * queued in call order: the questions first, then true for the answers POST. Rows are produced by
 * calling the adapter's createViewHolder and bindViewHolder for each position, then searched with
 * views, which flattens a view tree. Choice rows are measured and laid out by hand so their nested
 * lists create children. idleUntil polls the main looper while network replies arrive on other
 * threads.
 */
package my.com.calmetor.ui.survey

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import app.databinding2.QuestionFormBindingBase
import app.survey.QuestionItem
import app.survey.dropDown
import app.survey.dropDown1
import app.survey.inputMax
import app.survey.inputMin
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.ui.home.HomeActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import my.com.calmetor.R

/**
 * The first-login preference survey: questions load (GET v1/surveys/myPreference); an unanswered one is
 * pointed at; answers go out (POST v1/surveys/answers), the flag is stored and the welcome dialog leads home.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {

    private val server = MockWebServer()

    @Before
    fun startServer() {
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Up to 100 rounds with 50 ms sleeps, about five seconds. On timeout it returns without
     * failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Depth first: the view itself, then each child's views in order. A non-group view gives a
     * one-item list.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun unansweredQuestionIsPointedAtThenAnswersAreSubmitted() {
        // A type 4 question shows a minimum and maximum range. The second reply answers the POST.
        server.enqueue(MockResponse().setBody("""{"id":4,"questions":[{"id":21,"questionType":4,"question":"Budget","choices":[{"id":1,"choiceValue":"Min"},{"id":2,"choiceValue":"Max"}]}]}"""))
        server.enqueue(MockResponse().setBody("true"))
        val activity = Robolectric.buildActivity(SurveyActivity::class.java).setup().get()
        // More than two items is taken to mean the questions are in, beyond the heading and the
        // submit row.
        idleUntil { activity.groupAdapter.itemCount > 2 }
        // Blocks until the load call has been recorded.
        assertEquals("/v1/surveys/myPreference", server.takeRequest().path)

        // Each row bound as the list binds it; the last is the submit button.
        val adapter = activity.groupAdapter
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(activity.binding.recyclerView, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }
        // The first Button in the last row is taken as submit.
        val submit = views(rows.last().itemView).filterIsInstance<Button>().first()
        val question = (0 until adapter.itemCount).map { adapter.getItem(it) }.filterIsInstance<QuestionItem>().single().question
        // The heading stays above the questions, which are numbered from 1.
        assertTrue(adapter.getItem(0) is app.adapter.ViewBindingItem)
        // The shown title is the question_item string plus a number counted from 1, not the
        // server's "Budget" text.
        assertEquals(activity.getString(R.string.question_item) + " 1", question.title)
        // single() fails unless exactly one row's binding is a question form.
        val range = rows.mapNotNull { (it as? com.xwray.groupie.viewbinding.GroupieViewHolder<*>)?.binding as? QuestionFormBindingBase }.single()
        assertEquals(listOf(R.string.hint_minimum, R.string.hint_maximum).map(activity::getString), listOf(range.inputMin, range.inputMax).map { it.hint?.toString() })

        // Submitting with the range empty toasts the question's title. A request count of 1 shows
        // only the load call reached the server.
        submit.performClick()
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(question.title!!))
        assertEquals(1, server.requestCount)

        // Answers are set on the model directly. "100,000" is expected to go out as "100000",
        // without the comma.
        question.myMin = "100,000"
        question.myMax = "300,000"
        submit.performClick()
        // Waits for the welcome dialog, which follows a successful POST.
        idleUntil { activity.welcomeDialog?.isAdded == true }
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"surveyId\":4") && body.contains("\"QuestionId\":21") && body.contains("\"Min\":\"100000\""))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("WelcomeDialog"))
        // Submission is flagged in my_prefs.xml under survey_submission.
        assertTrue(activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getBoolean("survey_submission", false))

        // The welcome dialog's button leads home.
        activity.welcomeDialog!!.mBinding.button.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun choiceQuestionListsItsChoices() {
        // A single-answer choice question with two choices.
        server.enqueue(MockResponse().setBody("""{"id":4,"questions":[{"id":22,"questionType":2,"allowMultipleAnswers":false,"question":"Type","choices":[{"id":1,"choiceValue":"Condo"},{"id":2,"choiceValue":"Terrace"}]}]}"""))
        val activity = Robolectric.buildActivity(SurveyActivity::class.java).setup().get()
        idleUntil { activity.groupAdapter.itemCount > 2 }
        val adapter = activity.groupAdapter
        val position = (0 until adapter.itemCount).first { adapter.getItem(it) is QuestionItem }
        val row = adapter.createViewHolder(activity.binding.recyclerView, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        // Measured at an exact 1080 width with unbounded height, then laid out, so the nested
        // RecyclerView lays out its children. Without layout its childCount would stay 0.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.layout(0, 0, 1080, row.measuredHeight)
        assertEquals(2, row.findViewById<RecyclerView>(R.id.recyclerView2).childCount)
        // A choice question shows no field to type in, and no range.
        assertTrue(views(row).filterIsInstance<android.widget.EditText>().none { it.height > 0 })
    }

    @Test
    fun placeQuestionShowsItsChosenRegionAndAreaUnderItsTitle() {
        // A type 3 question whose region choice and child area are both marked as selected.
        server.enqueue(MockResponse().setBody("""{"id":4,"questions":[{"id":24,"questionType":3,"question":"Where?","choices":[{"id":31,"choiceValue":"Klang Valley","description":"Region","isMySelection":true,"childChoices":[{"id":311,"choiceValue":"Cheras","isMySelection":true}]}]}]}"""))
        val activity = Robolectric.buildActivity(SurveyActivity::class.java).setup().get()
        idleUntil { activity.groupAdapter.itemCount > 2 }
        val adapter = activity.groupAdapter
        val position = (0 until adapter.itemCount).first { adapter.getItem(it) is QuestionItem }
        val holder = adapter.createViewHolder(activity.binding.recyclerView, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        // Delivers work the binding posted before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        val row = (holder as com.xwray.groupie.viewbinding.GroupieViewHolder<*>).binding as QuestionFormBindingBase
        val question = (adapter.getItem(position) as QuestionItem).question
        // The counter shows the numbered title, the note shows the server's question, and the two
        // pickers show the chosen region and area.
        assertEquals(listOf(question.title, "Where?", "Klang Valley", "Cheras"),
            listOf(row.counterText, row.noteText, row.dropDown, row.dropDown1).map { it.text.toString() })
        // Both open a list, so they look like the other pickers: underlined, a touch target high.
        assertTrue(listOf(row.dropDown, row.dropDown1).all { it.background != null && it.minHeight >= 48 * activity.resources.displayMetrics.density })
        // The binding leaves the order of the choices unchanged.
        assertEquals("Klang Valley", question.choices!![0].choiceValue)
    }

    @Test
    fun tickedBoxOfAMultipleChoiceQuestionIsSubmitted() {
        // A multiple-answer choice question, then true for the POST.
        server.enqueue(MockResponse().setBody("""{"id":4,"questions":[{"id":23,"questionType":2,"allowMultipleAnswers":true,"question":"Rooms","choices":[{"id":1,"choiceValue":"Two"},{"id":2,"choiceValue":"Three"}]}]}"""))
        server.enqueue(MockResponse().setBody("true"))
        val activity = Robolectric.buildActivity(SurveyActivity::class.java).setup().get()
        idleUntil { activity.groupAdapter.itemCount > 2 }
        // Takes the load request so the next takeRequest returns the POST.
        server.takeRequest()
        val adapter = activity.groupAdapter
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(activity.binding.recyclerView, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
        rows.forEach { row ->
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            row.layout(0, 0, 1080, row.measuredHeight)
        }
        // The first CheckBox belongs to choice id 1, which the body check below expects.
        val box = rows.flatMap { views(it) }.filterIsInstance<CheckBox>().first()
        box.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(box.isChecked)

        views(rows.last()).filterIsInstance<Button>().first().performClick()
        // A count above 1 means the POST arrived; otherwise the latest toast explains why.
        idleUntil { server.requestCount > 1 }
        assertEquals(ShadowToast.getTextOfLatestToast(), 2, server.requestCount)
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"ChoiceId\":1,\"QuestionId\":23"))
    }
}

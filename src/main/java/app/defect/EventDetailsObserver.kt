/*
 * Applies the results of event-detail requests to EventDetailsActivity. On success, a Retrofit
 * Response whose body is an Event is stored on the activity, bound to the layout and followed by
 * setupViews(). On error, the message is shown in a snackbar, and other statuses and null values
 * are ignored. The two kinds differ only in how strictly they cast the data.
 */
package app.defect

import androidx.lifecycle.Observer
import app.util3.ViewUtils
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.Resource
import app.cache.ResourceStatus as Status
import my.com.calmetor.ui.event.EventDetailsActivity
import retrofit2.Response

class EventDetailsObserver(private val activity: EventDetailsActivity, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Any non-null value that is not a Resource throws ClassCastException here.
        val resource = value as Resource<*>?
        // kind 0: the data is the event itself; otherwise it is wrapped in a Response
        when (kind) {
            0 -> {
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // The safe cast makes data of any other type get skipped instead of
                            // throwing.
                            if (resource.data != null && (resource.data as? Response<*>)?.body() is Event) {
                                // The event is stored before setupViews(), so that code and the
                                // click listeners that read activity.event see the new value.
                                activity.event = (resource.data as Response<*>).body() as Event
                                activity.getBinding().setEvent((resource.data as Response<*>).body() as Event)
                                activity.setupViews()
                            }
                        }

                        Status.ERROR -> {
                            val root = activity.getBinding().root
                            // An ERROR resource must carry a message; a null one throws
                            // NullPointerException.
                            val message = resource.message!!
                            ViewUtils.showSnackbar(root, message)
                        }

                        else -> {}
                    }
                }
            }

            else -> {
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            if (resource.data != null) {
                                // This is a hard cast, so data that is not a Response throws
                                // ClassCastException. A Response whose body is null or not an
                                // Event leaves the screen unchanged.
                                val data = resource.data as Response<*>
                                val body = data.body()
                                if (body is Event) {
                                    activity.event = body
                                    activity.getBinding().setEvent(body)
                                    activity.setupViews()
                                }
                            }
                        }

                        Status.ERROR -> {
                            val root = activity.getBinding().root
                            val message = resource.message!!
                            ViewUtils.showSnackbar(root, message)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

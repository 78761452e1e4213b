/*
 * Sends clicks in EventListActivity's list to EventDetailsActivity and updates the search bar's
 * filter badge. Events are opened by their JSON and shows by their showId; other item types are
 * ignored.
 */
package app.defect

import android.view.View
import app.ui.show.ShowItem
import app.widget.LoadingListener
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.Show
import my.com.calmetor.ui.event.EventDetailsActivity
import my.com.calmetor.ui.event.EventListActivity

class EventListListener(private val activity: EventListActivity) : OnItemClickListener, LoadingListener {

    override fun showFilterBadge() {
        // The badge is shown only for a positive filter count and is never hidden here.
        activity.binding.searchInclude.iconImage.setVisibility(View.VISIBLE)
        // The count combines the order and type filters. At zero, the container keeps whatever
        // visibility it already had.
        if (0 < Event.getEventFilterCount(activity.eventOrderFilters, activity.eventTypeFilters)) {
            activity.binding.searchInclude.filterContainer.setVisibility(View.VISIBLE)
        }
    }

    override fun onItemClick(item: Item<*>, any: View) {
        val isEvent = item is EventListItem
        if (isEvent) {
            val event = (item as EventListItem).event
            // A null event passes null JSON.
            EventDetailsActivity.Companion.start(activity, json = event?.toJson())
        } else if (item is ShowItem) {
            val show: Show = (item as ShowItem).show
            EventDetailsActivity.Companion.start(activity, null, show.showId)
        }
    }
}

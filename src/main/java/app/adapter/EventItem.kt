/*
 * Wraps one Event as a Groupie row keyed by its eventId and hands it to the row layout's data
 * binding.
 */
package app.adapter

import android.view.View
import app.databinding2.EventDetailBinding2
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding
import my.com.calmetor.entity.Event

class EventItem : BindableItem<EventDetailBinding2> {
    var event : Event? =  null
    /**
     * Sets only the id; event stays null until assigned, and bind then passes null to the layout.
     */
    constructor(eventId:Long):super(eventId)

    /** A row for an event already loaded, keyed by its id. */
    constructor(event: Event) : this(event.eventId ?: 0L) {
        this.event = event
    }

    override fun getLayout(): Int = 2131558575
    override fun bind(viewBinding: EventDetailBinding2, position: Int) {
        viewBinding.event = event
    }

    override fun initializeViewBinding(view: View): EventDetailBinding2 =
        ViewDataBinding.b(2131558575, view, null) as EventDetailBinding2
}

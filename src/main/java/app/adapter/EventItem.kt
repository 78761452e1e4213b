package app.adapter

import android.view.View
import app.databinding.EventItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.entity.Event

/**
 * Keyed by eventId; event is filled in after construction, and bind forwards it even if still
 * null.
 */
class EventItem : BindableItem<EventItemBinding> {
    var event : Event? =  null
    constructor(eventId:Long):super(eventId)
    override fun getLayout(): Int = 2131558575
    override fun bind(viewBinding: EventItemBinding, position: Int) {
        viewBinding.setEvent(event)
    }

    override fun initializeViewBinding(view: View): EventItemBinding = EventItemBinding.bind(view)
}

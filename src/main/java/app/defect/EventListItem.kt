package app.defect

/** A row of an event list: the event item, built from the event it shows. */
typealias EventListItem = app.adapter.EventItem

package app.peldezo

/** OK on the "cancel this appointment?" question: DialogClickListener kind 0 cancels it. */
typealias OkClickListener = DialogClickListener

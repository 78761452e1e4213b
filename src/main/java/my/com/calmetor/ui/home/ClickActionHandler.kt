package my.com.calmetor.ui.home

/** The home shell's name for the click listener whose kind 4 opens the live chat. */
typealias ClickActionHandler = app.peldezo.MultiClickListener

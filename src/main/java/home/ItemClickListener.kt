package home

/** The home list sections' name for the home feed's row listener. */
typealias ItemClickListener = app.ui.home.ItemClickListener

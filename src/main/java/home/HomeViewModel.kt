package home

/** The home list sections' name for the home view model. */
typealias HomeViewModel = app.ui.home.SearchViewModel

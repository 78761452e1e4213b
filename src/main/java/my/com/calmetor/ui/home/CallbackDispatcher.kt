package my.com.calmetor.ui.home

/** The home shell's name for the dispatcher that also serves its bottom navigation (kind 6). */
typealias CallbackDispatcher = app.dispatch.CallbackDispatcher

package my.com.calmetor.ui.home

/**
 * The home shell's name for the activity-scoped view model that it shares with the my property
 * pages.
 */
typealias TriggerViewModel = app.viewmodel.TriggerViewModel

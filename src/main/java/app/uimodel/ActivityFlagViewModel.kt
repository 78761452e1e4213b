package app.uimodel

/** Tells the property verification form whether it fills an activity (true) or sits in the My Property tab. */
class ActivityFlagViewModel(val isActivity: Boolean)

package my.com.calmetor.ui.news

/** A news or community section's list (the item click handler's name for it). */
typealias NewsFragment = MyCommunityListFragment

package app.dispatch

import adapter.MyCommunityItem
import adapter.NewsItem
import my.com.calmetor.entity.News
import my.com.calmetor.entity.SimpleMyCommunity
import my.com.calmetor.ui.news.MyCommunityListFragment

/** The sign-up's step that takes the messaging token (CallbackDispatcher's task success, other kinds). */
typealias SignUpFunction = (Any?) -> Any?

// The names CallbackDispatcher kind 22 reads on the community list and its rows.

/** A news row's article. */
val NewsItem.news: News get() = item

/** A community row's article. */
val MyCommunityItem.community: SimpleMyCommunity get() = item

/** The community section the list shows, as the detail screen is started with it. */
val MyCommunityListFragment.communityId: Int get() = sectionType

val MyCommunityListFragment.communityName: String? get() = sectionName

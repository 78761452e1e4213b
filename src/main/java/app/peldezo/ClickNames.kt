package app.peldezo

import app.adapter.VisibleTextItem
import app.ui.home.HomeFragment
import my.com.calmetor.entity.MyCommunity
import my.com.calmetor.ui.news.MyCommunityDetailActivity

// The names MultiClickListener reads on its targets.

/** The home screen a section header's "see all" belongs to (kind 6). */
val VisibleTextItem.fragment: HomeFragment? get() = listener

/** The article the community detail screen shows (kind 24). */
val MyCommunityDetailActivity.community: MyCommunity? get() = myCommunity

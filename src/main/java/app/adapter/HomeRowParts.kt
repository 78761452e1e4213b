package app.adapter

import app.databinding2.ShimmerPagerBinding

// The banner row's names for the views of its binding (item_banner_header).

/** The auto-scrolling banner pager. */
val ShimmerPagerBinding.viewPager get() = pager

/** The shimmer shown while the banners load. */
val ShimmerPagerBinding.progressBar get() = shimmerLayout

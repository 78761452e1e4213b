package app.ui.items

import android.widget.TextView
import app.databinding2.SiteProgressBaseBinding
import app.databinding2.TextOnlyBaseBinding

// The site progress screen's month header as its month list (kind 2) reads it.

val SiteProgressBaseBinding.handler: TextOnlyBaseBinding get() = lIncludeItemSiteProgressHeader

/** The month label the month list pops up under. */
val TextOnlyBaseBinding.filterView: TextView get() = textView

/** The T&C agreement row's tappable area, as its click (kind 1) hands it on. */
val app.databinding2.FrameTextBaseBinding.textView: android.view.View get() = containerLayout

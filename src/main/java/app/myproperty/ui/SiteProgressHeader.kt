package app.myproperty.ui

import android.view.View
import android.widget.TextView
import app.databinding2.SiteProgressBaseBinding
import app.databinding2.TextOnlyBaseBinding
import my.com.calmetor.R

/** The site progress screen's header (the month picker) under the name its helpers use. */
val SiteProgressBaseBinding.handler: TextOnlyBaseBinding get() = lIncludeItemSiteProgressHeader

/** The chosen month's label. */
val TextOnlyBaseBinding.monthText: TextView get() = textView

/** The header's second view, hidden while the months load. */
val TextOnlyBaseBinding.imageView: View get() = root.findViewById(R.id.textView31)

/** The month label the month list pops up under. */
val TextOnlyBaseBinding.filterView: TextView get() = textView

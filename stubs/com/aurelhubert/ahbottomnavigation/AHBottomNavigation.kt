// Stand-in for AHBottomNavigation of com.aurelhubert:ahbottomnavigation (served only for the
// pre-AndroidX support library): a row of tabs (icon over title) that marks the selected one in
// the accent colour and reports each selection to its listener.
package com.aurelhubert.ahbottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class AHBottomNavigation(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    enum class TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    fun interface OnTabSelectedListener {
        fun onTabSelected(position: Int, wasSelected: Boolean): Boolean
    }

    private val items = ArrayList<AHBottomNavigationItem>()
    private var titleState = TitleState.SHOW_WHEN_ACTIVE
    private var accentColor = 0xFF000000.toInt()
    private var inactiveColor = 0xFF808080.toInt()
    private var forceTint = false
    private var listener: OnTabSelectedListener? = null
    private val notifications = HashMap<Int, String>()
    var currentItem = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    fun addItems(items: List<AHBottomNavigationItem>) {
        this.items.addAll(items)
        for (item in items) {
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setCompoundDrawablesWithIntrinsicBounds(0, item.drawableResource, 0, 0)
                val position = childCount
                setOnClickListener { setCurrentItem(position) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        refresh()
    }

    fun setTitleState(titleState: TitleState) {
        this.titleState = titleState
        refresh()
    }

    fun setAccentColor(color: Int) {
        accentColor = color
        refresh()
    }

    fun setInactiveColor(color: Int) {
        inactiveColor = color
        refresh()
    }

    fun setForceTint(forceTint: Boolean) {
        this.forceTint = forceTint
        refresh()
    }

    /** Kept for the caller; this stand-in never hides the bar on scroll. */
    fun setBehaviorTranslationEnabled(enabled: Boolean) {}

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }

    fun setCurrentItem(position: Int) {
        if (position !in items.indices) return
        val wasSelected = position == currentItem
        currentItem = position
        refresh()
        // The listener's return value is ignored here, and the tab is already selected when the
        // listener is told; in the library the listener is asked first and a false return keeps
        // the old tab.
        listener?.onTabSelected(position, wasSelected)
    }

    /** Shows [title] (e.g. an unread count) beside the tab's title; an empty one removes it. */
    fun setNotification(title: String, itemPosition: Int) {
        if (title.isEmpty()) notifications.remove(itemPosition) else notifications[itemPosition] = title
        refresh()
    }

    private fun refresh() {
        for (i in items.indices) {
            val tab = getChildAt(i) as TextView
            val selected = i == currentItem
            val color = if (selected) accentColor else inactiveColor
            val showTitle = titleState == TitleState.ALWAYS_SHOW ||
                titleState == TitleState.SHOW_WHEN_ACTIVE && selected
            val title = if (showTitle) context.getString(items[i].titleResource) else ""
            tab.text = notifications[i]?.let { "$title ($it)".trim() } ?: title.ifEmpty { null }
            tab.setTextColor(color)
            tab.compoundDrawables[1]?.let { if (forceTint) it.mutate().setTint(color) }
        }
    }
}

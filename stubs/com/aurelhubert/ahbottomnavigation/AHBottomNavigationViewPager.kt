// Stand-in for AHBottomNavigationViewPager of com.aurelhubert:ahbottomnavigation (served only for
// the pre-AndroidX support library): a ViewPager that ignores swipes, its pages chosen by the tabs.
package com.aurelhubert.ahbottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class AHBottomNavigationViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}

/*
 * Keeps a detail activity in step with ViewPager scrolling: in mode 0 each scroll callback copies
 * the current page position into the activity's retryCount, and every other mode or callback takes
 * no action.
 */
package community

import android.view.KeyEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import java.util.Calendar
import my.com.calmetor.ui.news.MyCommunityDetailActivity

/**
 * In mode 0 the target must be a MyCommunityDetailActivity, because onPageScrolled casts it and
 * any other callback object would throw a ClassCastException.
 */
class CalendarPageListener(target: KeyEvent.Callback, mode: Int): ViewPager.OnPageChangeListener {
    val target: KeyEvent.Callback
    val mode: Int

    init {
        this.target = target
        this.mode = mode
    }

    /**
     * This fires many times during a drag, and position is the leftmost visible page, so swiping
     * from page 2 toward page 3 keeps writing 2.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when(mode){
            0-> {
                (target as MyCommunityDetailActivity).retryCount = position
            }
            1-> {}
        }
    }

    override fun onPageSelected(position: Int) {
        when(mode){
            0->{}
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when(mode){
            0-> {}
            1-> {}
            2-> {}
            else->{

            }
        }
    }

    private fun onSelectStart(position:Int){

    }

    private fun onSelectEnd(position:Int){

    }

    private fun onExpandStart(position:Int){

    }

    private fun onExpandEnd(position:Int){

    }

    private fun onScrollProgress(position:Int,positionOffset:Float,positionOffsetPixels:Int){

    }

    private fun onScrollAnimate(position:Int,positionOffset:Float,positionOffsetPixels:Int){

    }

    private fun onPageIdle(position:Int){

    }
}

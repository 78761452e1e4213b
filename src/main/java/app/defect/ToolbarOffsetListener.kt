/*
 * Switches toolbar icons on five collapsing-toolbar screens as their app bar scrolls. The kind
 * picks the screen, and target must be an instance of the matching class or the cast throws
 * ClassCastException on the first offset change. Every screen uses the same pair of navigation
 * icons, one for the collapsed state and one for any other position. The event screen also swaps
 * its action image.
 */
package app.defect

import androidx.core.content.ContextCompat
import app.loancalculator.LoanCalculatorFragment
import app.loancalculator.getBinding
import com.google.android.material.appbar.AppBarLayout
import my.com.calmetor.ui.event.EventDetailsActivity
import my.com.calmetor.ui.news.MyCommunityDetailActivity
import my.com.calmetor.ui.cysara.RewardDetailActivity
import my.com.calmetor.ui.show.ShowDetailsActivity
import kotlin.math.abs

/**
 * Kind 0 is EventDetailsActivity, 1 is LoanCalculatorFragment, 2 is MyCommunityDetailActivity, 3
 * is RewardDetailActivity, and any other value is ShowDetailsActivity.
 */
class ToolbarOffsetListener(
    private val kind: Int,
    private val target: Any
) : AppBarLayout.OnOffsetChangedListener {

    // Swaps the toolbar icons depending on whether the app bar is fully collapsed.
    override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        // This runs on every offset change, so the icons are set again each time, not only when
        // the state flips.
        when (kind) {
            0 -> {
                val activity = target as EventDetailsActivity
                val absOffset = abs(offset)
                // The offset is 0 when fully expanded and falls to -totalScrollRange when
                // collapsed. With a range of 300, an offset of -300 gives 300 - 300 = 0 and the
                // collapsed icons, while -120 gives -180 and the others. A range of 0 counts as
                // collapsed at offset 0.
                if (absOffset - layout.totalScrollRange == 0) {
                    activity.getBinding().toolbar.setNavigationIcon(2131231027)
                    activity.getBinding().actionImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                    activity,
                                    2131231117
                            )
                    )
                } else {
                    activity.getBinding().toolbar.setNavigationIcon(2131231028)
                    activity.getBinding().actionImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                    activity,
                                    2131231118
                            )
                    )
                }
            }

            1 -> {
                val fragment = target as LoanCalculatorFragment
                val absOffset = abs(offset)
                if (absOffset - layout.totalScrollRange == 0) {
                    fragment.getBinding().toolbar.setNavigationIcon(2131231027)
                } else {
                    fragment.getBinding().toolbar.setNavigationIcon(2131231028)
                }
            }

            2 -> {
                val activity = target as MyCommunityDetailActivity
                val absOffset = abs(offset)
                if (absOffset - layout.totalScrollRange == 0) {
                    activity.mBinding.toolbar.setNavigationIcon(2131231027)
                } else {
                    activity.mBinding.toolbar.setNavigationIcon(2131231028)
                }
            }

            3 -> {
                val activity = target as RewardDetailActivity
                val absOffset = abs(offset)
                if (absOffset - layout.totalScrollRange == 0) {
                    activity.getBinding().toolbar.setNavigationIcon(2131231027)
                } else {
                    activity.getBinding().toolbar.setNavigationIcon(2131231028)
                }
            }

            else -> {
                val activity = target as ShowDetailsActivity
                val absOffset = abs(offset)
                if (absOffset - layout.totalScrollRange == 0) {
                    activity.mBinding.toolbar.setNavigationIcon(2131231027)
                } else {
                    activity.mBinding.toolbar.setNavigationIcon(2131231028)
                }
            }
        }
    }
}

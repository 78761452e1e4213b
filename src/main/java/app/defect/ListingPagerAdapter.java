/*
 * Pager adapter with one page per title, where each page is an EventAndShowListingFragment built
 * with a boolean flag.
 */
package app.defect;

import java.util.List;

import my.com.calmetor.ui.profile.EventAndShowListingFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class ListingPagerAdapter extends FragmentStatePagerAdapter {

    public List titles;

    @Override
    public final int getCount() {
        // The page count is the title count; if the one-argument constructor was used and titles
        // never set, titles is null and this throws NullPointerException.
        return titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // position must lie within titles, and each title must be a CharSequence for the cast to
        // succeed.
        return (CharSequence) titles.get(position);
    }

    @Override
    public final Fragment getItem(int i) {
        // Only position 1 gets newInstance(false); position 0 and every other position get
        // newInstance(true), so with three titles pages 0 and 2 use true.
        if (i != 0) {
            if (i != 1)
                return EventAndShowListingFragment.Companion.newInstance(true);
            else
                return EventAndShowListingFragment.Companion.newInstance(false);
        }
        return EventAndShowListingFragment.Companion.newInstance(true);
    }

    public ListingPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /** The tabs, titled in this order. */
    public ListingPagerAdapter(FragmentManager fragmentManager, List titles) {
        this(fragmentManager);
        this.titles = titles;
    }
}

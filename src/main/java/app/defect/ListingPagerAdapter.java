package app.defect;

import java.util.List;

import my.com.calmetor.ui.profile.EventAndShowListingFragment;

import fragment.Fragment;
import fragment.FragmentManager;
import fragment.PagerAdapterBase;

public final class ListingPagerAdapter extends PagerAdapterBase {

    public List titles;

    @Override
    public final int getCount() {
        // titles must be assigned before the pager asks for a count, or a null list throws here.
        return titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public final Fragment getItem(int i) {
        // Only position 1 gets newInstance(false); position 0 and every higher position get
        // newInstance(true).
        if (i != 0) {
            if (i != 1)
                return EventAndShowListingFragment.companion.newInstance(true);
            else
                return EventAndShowListingFragment.companion.newInstance(false);
        }
        return EventAndShowListingFragment.companion.newInstance(true);
    }

    public ListingPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}

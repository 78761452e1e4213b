/*
 * Supplies one list fragment per titled tab. Tab titles come from sectionTitle, and each page's
 * fragment gets that title and a section code as arguments.
 */
package community

import android.os.Bundle
import my.com.calmetor.ui.news.MyCommunityListFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class NewsSectionPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
    fm
) {
    @JvmField
    var sectionTitle: List<String>? = null

    override fun getCount(): Int {
        // sectionTitle must be set before the adapter is attached to a pager; while it is null,
        // both this count and the title lookups throw.
        return sectionTitle!!.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        //Generate title based on item position
        return sectionTitle!![position]
    }

    override fun getItem(position: Int): Fragment {
        val myString = sectionTitle!![position]
        // Position 1 maps to section 0 and position 2 to section 1; position 0 and any position
        // past 2 get 99.
        val sectionType = when(position){
            1-> 0
            2-> 1
            else->99
        }
        val f:MyCommunityListFragment = MyCommunityListFragment()
        val bundle = Bundle()
        bundle.putInt("section_type", sectionType);
        bundle.putString("section_name", myString);
        f.arguments = bundle
        return f
    }
}

package community

import android.os.Bundle
import my.com.calmetor.ui.news.MyCommunityListFragment
import r0.I_2
import r0.N_2
import r0.p_2

class NewsSectionPagerAdapter(fm: I_2) : N_2(
    fm
) {
    @JvmField
    var sectionTitle: List<String>? = null

    /**
     * sectionTitle must be set before the pager queries the adapter; while it is null every call
     * throws.
     */
    override fun c(): Int {
        return sectionTitle!!.size
    }

    override fun e(position: Int): CharSequence {
        //Generate title based on item position
        return sectionTitle!![position]
    }

    override fun l(position: Int): p_2 {
        val myString = sectionTitle!![position]
        // Position 1 maps to 0 and 2 maps to 1. Every other position, including 0, gets 99.
        val sectionType = when(position){
            1-> 0
            2-> 1
            else->99
        }
        val f:MyCommunityListFragment = MyCommunityListFragment()
        val bundle = Bundle()
        bundle.putInt("section_type", sectionType);
        bundle.putString("section_name", myString);
        f.f0(bundle)
        return f
    }
}

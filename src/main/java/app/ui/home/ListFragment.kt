package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.liveData
import app.databinding2.MainPagerBinding
import app.defect.ResourceObserver
import app.remote.FetchProfileById
import app.remote.FetchSessionById
import app.util.CoroutineHelper
import my.com.calmetor.R

/**
 * The notifications tab: one page per folder (pnType 1, the starred notifications, and 2, the
 * others), each an [InboxFragment]. A folder that marks a notification read asks the folder the
 * notification also belongs to to reload (fragment result "refresh_related_inbox_fragment").
 * Its two buttons mark every notification of the open folder read, or delete them all.
 */
class ListFragment : Fragment() {
    lateinit var binding: MainPagerBinding
    lateinit var mAdapter: FolderAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_view_pager, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = FolderAdapter(childFragmentManager, listOf(getString(R.string.inbox_folder_starred), getString(R.string.inbox_folder_general)))
        binding.viewPager.adapter = mAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.firstButton.setOnClickListener { folderAction(FetchProfileById(binding.viewPager.currentItem + 1)) }
        binding.secondButton.setOnClickListener { folderAction(FetchSessionById(binding.viewPager.currentItem + 1)) }
        binding.loadingView.hide()
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "refresh_related_inbox_fragment", viewLifecycleOwner
        ) { _, result ->
            val caller = result.getInt("inbox_fragment_calling_refresh")
            val related = result.getInt("related_inbox_fragment")
            for (fragment in mAdapter.fragments) {
                if (fragment.inboxType == related && related != caller && fragment.view != null) fragment.fetchPage(0)
            }
        }
    }

    /** Runs [call] for the open folder; a true answer reloads the folders (ResourceObserver kind 4). */
    private fun folderAction(call: suspend () -> retrofit2.Response<*>) =
        liveData { emit(CoroutineHelper.execute(call)) }.observe(viewLifecycleOwner, ResourceObserver(4, this))

    /** The folder pages; [fragments] holds those created so far. */
    class FolderAdapter(manager: FragmentManager, private val titles: List<String>) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fragments = ArrayList<InboxFragment>()

        override fun getCount(): Int = titles.size

        override fun getItem(position: Int): Fragment = InboxFragment().also {
            it.arguments = Bundle().apply {
                putInt("type", position + 1)
                putString("child_name", titles[position])
            }
            fragments.add(it)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also {
                if (it is InboxFragment && it !in fragments) fragments.add(it)
            }

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}

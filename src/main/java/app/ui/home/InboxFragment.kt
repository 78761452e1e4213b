package app.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.RecyclerRefreshListBinding
import app.defect.EndlessScrollListener
import app.dispatch.CallbackDispatcher
import app.group.FooterGroup
import app.ui.items.TextItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import my.com.calmetor.R
import my.com.calmetor.entity.SkipTake

/**
 * One folder of the notifications tab (argument "type", the folder's pnType): its notifications,
 * 15 a page, newest first as the server sends them; tapping one marks it read and follows its link.
 */
class InboxFragment : Fragment() {
    var binding: RecyclerRefreshListBinding? = null
    lateinit var viewModel: PagingViewModel
    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>

    /** The notifications. */
    val selectionSection = Section()

    /** Holds the notifications, or [titleSection] while there are none. */
    val emptySection = Section()

    /** The row shown when the folder is empty. */
    val titleSection = TextItem(1)

    /** The loading row; [LoadingRow.isDeleted] shows it. */
    val loadingItem = LoadingRow()
    var scrollListener: EndlessScrollListener? = null

    /** The folder (pnType) listed here, the folder the server also updates, and the deleted row's position. */
    var inboxType = 0
    var totalCount = 0
    var unreadCount = 0

    /** Set while a reload from the top runs; the list then scrolls back to its start. */
    var loading = false

    /** The home shell, which switches tabs for a notification's link. */
    var tabChangeListener: Any? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tabChangeListener = context as? OnChangeTabListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        inboxType = arguments?.getInt("type") ?: 0
        viewModel = ViewModelProvider(this)[PagingViewModel::class.java]
        viewModel.pageMap.value = inboxType
        val binding = binding ?: return
        titleSection.setText(getString(R.string.inbox_empty))
        groupAdapter = GroupAdapter()
        emptySection.add(selectionSection)
        groupAdapter.add(emptySection)
        groupAdapter.add(loadingItem)
        groupAdapter.setOnItemClickListener(CallbackDispatcher(7, this))
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = groupAdapter
        scrollListener = EndlessScrollListener(this, layoutManager).also { binding.recyclerView.addOnScrollListener(it) }
        binding.swipeRefreshLayout.setOnRefreshListener { fetchPage(0) }

        viewModel.detailState.observe(viewLifecycleOwner, InboxObserver(this, 0))
        viewModel.pageState.observe(viewLifecycleOwner, InboxObserver(this, 1))
        viewModel.countState.observe(viewLifecycleOwner, InboxObserver(this, 2))
        viewModel.notifications.observe(viewLifecycleOwner, InboxObserver(this, 3))
        viewModel.loadMoreState.observe(viewLifecycleOwner, InboxObserver(this, 4))
        if (savedInstanceState == null) fetchPage(0)
    }

    /** Loads the page of notifications from [skip] on; 0 reloads the folder. */
    fun fetchPage(skip: Int) {
        // Until its answer comes, no scroll asks for the next page (which would replace this one).
        scrollListener?.loading = true
        if (skip == 0) {
            loading = true
            binding?.swipeRefreshLayout?.isRefreshing = true
        }
        viewModel.pageRequests.value = SkipTake(skip, 15)
    }

    /** Asks for the page after the notifications shown. */
    fun loadMore() {
        fetchPage(viewModel.notifications.value?.size ?: 0)
    }

    /** Redraws the host's menu, whose entries depend on the notifications shown. */
    fun updateMenuState() {
        activity?.invalidateOptionsMenu()
    }

    /** A loading row at the end of the list. */
    class LoadingRow : Section() {
        private val group = FooterGroup {}

        init {
            add(group)
        }

        /** True shows the row (a page is loading). */
        var isDeleted: Boolean = false
            set(value) {
                field = value
                group.setLoading(value)
            }
    }
}

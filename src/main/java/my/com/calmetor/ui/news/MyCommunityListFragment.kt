/*
 * Shows one section's news or community posts as a paged list with pull-to-refresh and endless
 * scrolling. When the view is created, the fragment reads the section from its arguments, fills a
 * GroupAdapter with the content section followed by a loading row, and observes two view-model
 * streams. It then requests page 0. loadPage turns a page number into an offset and limit and
 * posts the request to the view model. Results reach the observers, which call populateList: page
 * 0 replaces the list and scrolls it to the top, while any other page appends to it.
 */
package my.com.calmetor.ui.news

import adapter.MyCommunityItem
import adapter.NewsItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.survey2.AttachedObserver
import app.databinding2.RefreshListBinding6
import com.google.firebase.analytics.FirebaseAnalytics
import community.NewViewModel
import community.NewsResourceObserver
import app.defect.EndlessScrollListener
import app.dispatch.CallbackDispatcher
import app.adapter.ViewBindingItem
import app.ui.items.TextItem
import my.com.calmetor.R
import my.com.calmetor.entity.GetMyCommunityListRequest
import my.com.calmetor.entity.News
import my.com.calmetor.entity.SimpleMyCommunity
import app.util.CommonUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class MyCommunityListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: RefreshListBinding6
    var sectionType : Int = 0
    /**
     * The empty default is overwritten in onViewCreated by the section_name argument, which may be
     * null.
     */
    var sectionName: String? = ""

    /** The section under the names the item click handler uses. */
    val communityId: Int get() = sectionType
    val communityName: String? get() = sectionName
    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    lateinit var viewModel: NewViewModel
    var scrollListener: EndlessScrollListener? = null
    /**
     * Added to the adapter after the content section, so its row always sits below the loaded
     * items.
     */
    val loadingAdapter = AttachedObserver(ViewBindingItem(8))
    private val sectionAdapter = Section()
    /**
     * Used as the empty-list placeholder; populateList sets its text on every call.
     */
    private val statusItem = TextItem(2)
    private val clickDispatcher = CallbackDispatcher(22, this)
    private val newsObserver = NewsResourceObserver(this, 0)
    private val communityObserver = NewsResourceObserver(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Not attached here; the fragment manager adds the returned root to its container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_community, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Log screen view
        Bundle().apply{ putString(FirebaseAnalytics.Param.SCREEN_NAME, "MyCommunityFragment_$sectionName") }
            .also{ CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, it) }
    }

    //1.onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebinds to the view that onCreateView inflated, replacing the binding created there.
        binding = DataBindingUtil.bind(view)!!

        // getInt returns 0 when the argument is absent.
        arguments?.let{ sectionType = it.getInt("section_type")}
        sectionName = arguments?.getString("section_name")

        binding.swipeRefresh.setOnRefreshListener(this)

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[NewViewModel::class.java]

        //2.Set up adapter
        groupAdapter = GroupAdapter()


        binding.recyclerView.setAdapter(groupAdapter)
        groupAdapter.setOnItemClickListener(clickDispatcher)
        //3.Add two adapter
        groupAdapter.add(sectionAdapter)
        // The order of these adds fixes the layout: the content section comes first and the
        // loading row last.
        groupAdapter.add(loadingAdapter)
        // Initialize observers

        viewModel.newsListResult.observe(viewLifecycleOwner, newsObserver)
        viewModel.loadMoreState.observe(viewLifecycleOwner, communityObserver)

        //6.Call endless scrolling
        scrollListener =  EndlessScrollListener(
            this,
            binding.recyclerView.layoutManager as LinearLayoutManager
        )
        binding.recyclerView.addOnScrollListener(scrollListener!!)
        // Page 0 is requested every time the view is created.
        loadPage(0)
    }

    //7.SwipeRefresh Function
    override fun onRefresh() {
        // Disabling the swipe stops another pull from starting while this reload is in progress.
        binding.swipeRefresh.setEnabled(false)
        loadPage(0)
    }

    // Get more items for list
    fun loadPage(page: Int) {
        // The offset is page times 15 with a limit of 15 per page. For example, page 2 gives
        // offset 30 and covers rows 30 to 44.
        val request = GetMyCommunityListRequest(page * 15, 15, sectionType)
        // A new list holds its paging until its first page is in.
        if (page == 0) scrollListener?.loading = true

        viewModel.listRequest.value = request
    }

    /** Shows a page of news or of community posts (page 0 replaces the list). */
    fun populateList(post: Int?, news: List<News>? = null, skipTodosList: List<SimpleMyCommunity>? = null) =
        populateList(this, post, news, skipTodosList)

    companion object {
        // The placeholder is removed first. When page is 0 the section is cleared, then each
        // non-null list is appended, news before community posts. An empty list sets the
        // placeholder; a Groupie Section shows its placeholder only while its body is empty. For
        // example, page 0 with an empty news list clears the section and shows the empty text,
        // while a null page neither clears nor scrolls.
        @JvmStatic fun populateList(myFragment: MyCommunityListFragment,
                                    page: Int?,
                                    newsList: List<News>? = null,
                                    testCommunityModel: List<SimpleMyCommunity>? = null
        ) {

            // Despite its name, this holds the empty-list message shown by statusItem.
            val context = myFragment.getString(R.string.list_item_empty)
            myFragment.statusItem.setText(context)
            val sectionAdapter = myFragment.sectionAdapter
            sectionAdapter.removePlaceholder()

            if (page == 0){
                sectionAdapter.clear()
            }

            newsList?.let{ posts ->
                if (posts.isEmpty()){
                    sectionAdapter.setPlaceholder(myFragment.statusItem)
                } else {
                    sectionAdapter.removePlaceholder()
                }

                val newsItems = posts.map{
                    NewsItem().apply { item = it}
                }
                sectionAdapter.addAll(newsItems)
            }

            testCommunityModel?.let{ communities ->
                if (communities.isEmpty()){
                    sectionAdapter.setPlaceholder(myFragment.statusItem)
                } else {
                    sectionAdapter.removePlaceholder()
                }

                val communityItems = communities.map{
                    MyCommunityItem().apply { item = it}
                }
                sectionAdapter.addAll(communityItems)
            }

            // Scroll to first item of first page only
            if (page == 0) myFragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}

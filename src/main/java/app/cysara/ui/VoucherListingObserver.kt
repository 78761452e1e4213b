/*
 * One Observer type serves three sources, picked by kind: 0 starts pull-to-refresh and reloads the
 * first page, 1 renders a promotion list as PromotionItem rows, and any other kind reacts to a
 * list-request Resource. On success, a PromotionList body either replaces or extends the view
 * model's promotions, the data a kind 1 observer renders. Success and error both stop the spinner
 * and reset the paging state in loadingState.
 */
package app.cysara.ui

import androidx.lifecycle.Observer
import app.cache.ResourceStatus
import app.cysara.item.PromotionItem
import app.util3.ViewUtils
import my.com.calmetor.entity.Promotion
import my.com.calmetor.entity.PromotionList
import my.com.calmetor.entity.Resource
import my.com.calmetor.ui.cysara.VoucherListingFragment
import retrofit2.Response

/**
 * 0. 触发刷新时：显示下拉刷新并重新加载第一页
 * 1. 优惠列表改变时：提交列表给适配器刷新
 * 2. 列表请求结果改变时：根据状态（LOADING/SUCCESS/ERROR）更新 UI
 */
class VoucherListingObserver(
    private val fragment: VoucherListingFragment,
    private val kind: Int
) : Observer<Any?>{

    /**
     * The value is unused for kind 0; kind 1 expects a List<Promotion>, every other kind a
     * nullable Resource.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            /* ---------- swipe to refresh ---------- */
            0 -> {
                fragment.binding.swipeRefreshLayout.isRefreshing = true
                fragment.loadFirstPage()
            }
            /* ---------- 优惠列表数据 ---------- */
            1 -> {
                val promotions = value as List<Promotion>
                fragment.itemSection.submitList(
                    promotions.map { promotion ->
                        PromotionItem().apply { this.promotion = promotion }
                    }
                )
            }
            else -> {

/* ---------- 优惠状态 ---------- */
                when((value as Resource<*>?)?.status) {

                    // Re-enabling swipe after each finished request lets the user refresh again.
                    ResourceStatus.SUCCESS -> {
                        fragment.binding.swipeRefreshLayout.isRefreshing = false
                        fragment.binding.swipeRefreshLayout.isEnabled = true

                        (value?.data as Response<*>?)?.body()?.let { body ->
                            when(body) {
                                is PromotionList -> {
                                    // skip must be non-null here; above zero means a later page,
                                    // so skip 20 appends after the first 20 rows, while skip 0
                                    // replaces the list.
                                    if (body.skip!! > 0) {
                                        // 分页加载后追加
                                        val newList = body.data?.toMutableList() ?: mutableListOf()
                                        // appendPromotions extends the existing list in place and
                                        // sets it again, so observers receive the whole list.
                                        fragment.viewModel.appendPromotions(newList)
                                    }  else {
                                        // 首次加载
                                        val freshList = body.data?.toMutableList() ?: mutableListOf()
                                        // A missing data field becomes an empty list, which clears
                                        // the rows for a first page.
                                        fragment.viewModel.promotions.value = freshList
                                    }
                                    // Only updated when loadingState already holds a state;
                                    // otherwise nothing changes.
                                    fragment.viewModel.loadingState.value?.apply {
                                        setRunning(false)
                                        setErrorMsg("")
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // 更新 SwipeRefresh 状态
                        fragment.binding.swipeRefreshLayout.isRefreshing = false

                        fragment.binding.swipeRefreshLayout.isEnabled = true
                        // 提示错误信息
                        ViewUtils.showSnackbar(fragment.binding.recyclerView, value?.message!!)
                        // 更新分页加载状态
                        fragment.viewModel.loadingState.value ?.apply {
                            setRunning(false)
                            setErrorMsg("")
                        }

                        // The empty section is shown while loading and hidden here on error;
                        // success leaves it as it is.
                        fragment.emptySection.setVisible(false)
                    }
                    ResourceStatus.LOADING -> {
                        fragment.emptySection.setVisible(true);
                    }
                    else -> {}
                }
            }
        }
    }
}

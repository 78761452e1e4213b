package app.cysara.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.data.PromotionRepository
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.Promotion
import my.com.calmetor.entity.PromotionSkipTake
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.SkipTake

/**
 * 优惠模块 ViewModel：
 * 1. 持有 PromotionRepository 实例。
 * 2. 提供「优惠列表分页加载」所需 LiveData：
 *    - loadingState   分页加载状态（是否正在 loading、错误信息等）
 *    - promotions     已加载的优惠项列表
 *    - refreshState   是否正在下拉刷新
 * 3. 提供「优惠详情/Voucher 详情」所需 LiveData：
 *    - detailState / detailLoading 对应优惠详情
 *    - voucherState / detailVoucher 对应 Voucher 详情
 */
class PromotionViewModel : ViewModel() {

    /** 数据仓库 */
    val repository: PromotionRepository = PromotionRepository(1)

    // —— 优惠列表分页状态 —— //
    /** 分页加载状态：是否正在分页加载、是否发生错误等 */
    val loadingState: MutableLiveData<LoadMoreState> = MutableLiveData()

    /** 是否正在下拉刷新 */
    private val refreshState: MutableLiveData<Boolean> = MutableLiveData()

    /** 已加载的优惠列表数据 */
    val promotions: MutableLiveData<List<Promotion>> = MutableLiveData()

    /** 下拉刷新的 UI 状态：根据 refreshState 转换 */
    val refreshing: LiveData<Boolean> = refreshState.map { it == true }

    // —— 优惠详情/Voucher 详情状态 —— //
    /** 加载优惠详情的状态（包括加载中、成功、失败） */
    private val detailState: MutableLiveData<Resource<Promotion?>> = MutableLiveData()

    /** 优惠详情是否正在加载 */
    val detailLoading: LiveData<Boolean> = detailState.map { it.loading == true }

    /** 加载 Voucher 详情的状态 */
    private val voucherState: MutableLiveData<Resource<*>> = MutableLiveData()
    /** 存储 Voucher 详情数据 */
    private val voucherResult: MutableLiveData<Any?> = MutableLiveData()

    /** Voucher 详情加载中 */
    val voucherLoading: LiveData<Boolean> = voucherState.map { it.loading == true }
    /** Voucher 详情错误信息 */
    val voucherError: LiveData<String?> = voucherState.map { it.message }
    /** Voucher 详情数据 */
    val detailVoucher: LiveData<Any?> = voucherResult.map { it }

    // ========== UI 相关 ==========
    /** 优惠列表加载状态 */
    val listState: MutableLiveData<Resource<*>> = MutableLiveData()
    /**
     * A Resource whose loading flag is null counts as not loading.
     */
    val listLoading: LiveData<Boolean> = listState.map { it.loading == true }
    /** 优惠状态 */
    val promotionState: MutableLiveData<Resource<Int>> = MutableLiveData()
    /** 记录当前加载的起始位置（skip） */
    val skipCount: MutableLiveData<Int> = MutableLiveData()
    /**
     * As with listLoading, a null loading flag maps to false.
     */
    val promotionLoading: LiveData<Boolean> = promotionState.map { it.loading == true }
    /** 当前用户选中的优惠项 */
    val selectedPromotion: MutableLiveData<Promotion> = MutableLiveData()

    // —— Requests: each input runs its call while its result is observed —— //
    /** Featured promotions (PromoType 2) for the rewards header. */
    val featuredSearch: MutableLiveData<PromotionSkipTake> = MutableLiveData()
    val loadingMore: LiveData<Resource<*>?> = featuredSearch.switchMap { liveData { PromotionSkipTakeLoader(it, this@PromotionViewModel) } }

    /** A page of the rewards grid (PromoType 1); the load-more listener asks for later pages. */
    val listingSearch: MutableLiveData<PromotionSkipTake> = MutableLiveData()
    val skipTakeInput: MutableLiveData<PromotionSkipTake> get() = listingSearch
    val listingResult: LiveData<Resource<*>?> = listingSearch.switchMap { liveData { PromotionSkipTakeFetcher(it, this@PromotionViewModel) } }

    /** The promotion or voucher shown on the detail screen. */
    val promotionId: MutableLiveData<Long> = MutableLiveData()
    @Suppress("UNCHECKED_CAST")
    val promotionDetail = promotionId.switchMap { liveData { PromotionIdFetcher(it, this@PromotionViewModel) } } as LiveData<Resource<Any>?>
    @Suppress("UNCHECKED_CAST")
    val detailError = promotionId.switchMap { liveData { PromotionDetailLoader(it, this@PromotionViewModel).load(this) } } as LiveData<Resource<Any>?>

    /** Claims (downloads) a promotion as a voucher. */
    val useId: MutableLiveData<Long> = MutableLiveData()
    @Suppress("UNCHECKED_CAST")
    val detailPromotion = useId.switchMap { liveData { PromotionIdLoader(it, this@PromotionViewModel) } } as LiveData<Resource<Any>?>

    /** The promotion just claimed. */
    val redeemId: MutableLiveData<Long> = MutableLiveData()

    /** Uses (redeems) a voucher. */
    val redeemTarget: MutableLiveData<Long> = MutableLiveData()
    @Suppress("UNCHECKED_CAST")
    val useResult = redeemTarget.switchMap { liveData { VoucherDetailLoader(it, this@PromotionViewModel).load(this) } } as LiveData<Resource<Any>?>

    /** My Vouchers: a page of one voucher type. */
    val voucherTypeData: MutableLiveData<Int> = MutableLiveData()
    val skipTakeData: MutableLiveData<SkipTake> = MutableLiveData()
    val voucherPage: LiveData<Resource<*>?> = skipTakeData.switchMap { liveData { PromotionPageLoader(it, this@PromotionViewModel).load(this) } }
    val refreshTrigger: MutableLiveData<Boolean> = MutableLiveData()

    /** Lets the voucher list's load run again after an error. */
    fun clearError() {
        loadingState.value?.errorMsg = ""
    }

    /** 追加优惠列表数据：尚无数据时直接设置，否则在原有列表尾部添加新加载的数据 */
    fun appendPromotions(contentList: List<Promotion>) {
        // On the first call, contentList itself is stored, so later appends modify that same list
        // object.
        if (promotions.value == null) {
            promotions.value = contentList
            return
        }
        // This cast only works if the stored list is mutable at runtime. The observer only ever
        // supplies lists built with toMutableList or mutableListOf.
        val existing = promotions.value as MutableList<Promotion>
        existing.addAll(contentList)
        // The same list instance is assigned back after appending, so observers are notified of
        // the appended items.
        promotions.value = existing
    }
}

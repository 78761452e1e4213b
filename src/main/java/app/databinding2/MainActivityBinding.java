/*
 * Binding for the main screen's CoordinatorLayout, holding a bottom navigation bar, a movable
 * floating button, a pager and a FrameLayout container. The public constructor maps five views,
 * with VIEW_IDS giving slots 2 to 4, and passes them to the base class. The private one then
 * creates clickListener and calls g(), so the first c() pass sees bit 1 and attaches clickListener
 * to pagerContainer.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import my.com.calmetor.utils.MovableFloatingActionButton;

/**
 * 主活动数据绑定类
 */
public final class MainActivityBinding extends MainNavigationBinding implements callback.ClickHandler {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();  // 存储视图 ID 的 SparseIntArray

    static {
        // Slots 0 and 1 are not in this table; the code casts them to the CoordinatorLayout and
        // the FrameLayout.
        VIEW_IDS.put(2131362868, 2);  // 绑定 ViewPager
        VIEW_IDS.put(2131361921, 3);  // 绑定底部导航栏
        VIEW_IDS.put(2131361990, 4);  // 绑定悬浮按钮
    }

    public final callback.ClickCallback clickListener;  // 点击事件回调

    public long dirtyFlags = -1L;  // 脏标志，用于追踪数据变化

    /**
     * 构造函数，初始化各个视图绑定。
     * @param root 根视图
     */
    public MainActivityBinding(View root) {
        this(root, databinding.ViewDataBinding.i(root, 5, null, VIEW_IDS));  // 获取视图绑定映射
    }

    // 先映射视图，再调用父类构造函数
    private MainActivityBinding(View root, Object[] views) {
        super(null, root, (AHBottomNavigation) views[3], (MovableFloatingActionButton) views[4],
                (FrameLayout) views[1], (AHBottomNavigationViewPager) views[2]);  // 初始化父类，传递各个视图
        ((CoordinatorLayout) views[0]).setTag(null);  // 绑定主协调布局
        this.pagerContainer.setTag(null);  // 绑定 ViewPager 容器
        m(root);
        // Created before g() so that a binding pass started from it reads a non-null listener
        // rather than attaching null.
        clickListener = new callback.ClickCallback(1, 2, this);  // 初始化点击事件回调
        g();  // 强制重新绑定
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // 处理点击事件，但目前没有操作
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;  // 重置脏标志
        }

        // Only bit 1 is checked, and g() sets it, so the listener is reattached on each c() pass
        // that follows a call to g().
        long bitmask = flags & 1L;
        if (bitmask != 0L) {
            this.pagerContainer.setOnClickListener(this.clickListener);  // 设置点击事件监听器
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0L;  // 如果有数据变化，返回 true
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;  // 强制重新绑定
        }
        k();  // 请求重新绑定
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;  // 当字段发生变化时，无法处理
    }
}

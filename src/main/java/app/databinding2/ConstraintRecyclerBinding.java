/*
 * Concrete binding for a ConstraintLayout row holding a RecyclerView and a TextView. The public
 * constructor maps five views from root using VIEW_IDS. The private one passes the list and text
 * views to the base class, clears the root layout's tag and calls g(). A fresh binding therefore
 * has dirtyFlags at 1, and f() reports it pending until c() clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动生成的数据绑定类，根布局为 ConstraintLayout
 */
public final class ConstraintRecyclerBinding extends RecyclerItemBinding {

    /**
     * Maps each layout view ID to its slot in the views array; slot 0 is the root layout and is
     * not listed.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();  // 视图ID映射，用于存储布局中的控件ID

    static {
        // 映射布局中控件的ID
        VIEW_IDS.put(2131362075, 1);
        VIEW_IDS.put(2131362776, 2);
        VIEW_IDS.put(2131362579, 3);
        VIEW_IDS.put(2131362076, 4);
    }

    public long dirtyFlags = -1L;  // 脏标志，用于标记是否有数据变化

    /**
     * 构造函数，初始化数据绑定类
     *
     * @param root 根视图
     */
    public ConstraintRecyclerBinding(View root) {
        // 获取布局中的控件视图
        this(root, databinding.ViewDataBinding.i(root, 5, null, VIEW_IDS));
    }

    // 先映射视图，再调用父类的构造方法
    private ConstraintRecyclerBinding(View root, Object[] views) {
        // Slots 3 and 2 match the IDs mapped to 3 and 2 above; changing a mapping without changing
        // these casts causes a ClassCastException.
        super(null, root, (RecyclerView) views[3], (TextView) views[2]);

        View vDate = (View) views[1];
        View vDivider = (View) views[4];
        ((ConstraintLayout) views[0]).setTag(null);

        m(root);  // 设置根视图的标签
        g();  // 立即刷新所有数据
    }

    @Override
    public final void c() {
        // 在数据绑定过程中，如果有数据变化，执行实际的绑定操作
        synchronized (this) {
            this.dirtyFlags = 0L;  // 重置脏标志
        }
    }

    @Override
    public final boolean f() {
        // 检查是否有待处理的数据绑定，如果脏标志不为 0，表示有绑定未完成
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        // 当数据变化时，标记脏标志，准备重新绑定
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();  // 请求重新绑定视图
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}

/*
 * Binds an InfoItem to a title text view and a value text view. The constructor maps three views
 * with no ID table, clears their tags and calls g(), which sets dirtyFlags to 2. c() then swaps
 * the flags for 0 under the lock and, when flags & 3 is non-zero, writes info's title and value
 * into the texts.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dispatch.InfoItem;

import kotlin.text.StringsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 自动生成的视图绑定类，InfoBinding 负责绑定标题和值两个文本视图。
 */
public final class InfoBinding extends databinding.ViewDataBinding {

    public static final int ZERO = 0;

    public long dirtyFlags = -1;  // 脏标志，用于跟踪数据变化

    public final TextView titleText;
    public final TextView valueText;
    /**
     * Assigning this field sets no dirty bit, and within this class only g() sets one, so new data
     * reaches the texts on the next c() pass after g().
     */
    public InfoItem info;

    /**
     * 构造函数，初始化视图绑定。
     * @param root 根视图
     */
    public InfoBinding(View root) {
        this(root, databinding.ViewDataBinding.i(root, 3, null, null));
    }

    // 先映射视图，再调用父类构造函数
    private InfoBinding(View root, Object[] views) {
        super(0, root, null);
        ((LinearLayout) views[0]).setTag(null);
        this.titleText = (TextView) views[1];
        this.titleText.setTag(null);
        this.valueText = (TextView) views[2];
        this.valueText.setTag(null);
        m(root);
        g();
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        InfoItem info = this.info;
        long bitmask = flags & 3L;
        String value = null;
        String title = null;

        if (bitmask != 0L && info != null) {
            value = (String) info.value;
            // Null or blank values show "N/A"; for example a value of "  " is blank, so the text
            // becomes N/A. This fallback applies only when info is non-null.
            if (value == null || StringsKt.isBlank(value)) {
                value = "N/A";
            }
            title = (String) info.title;
        }

        if (bitmask != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}

/*
 * Binds an app.otp.OtpTextValue to two text views. setData stores the value, sets dirty bit 1 and
 * calls k(), while g() sets bit 2. c() takes and clears the flags under the lock and, when either
 * bit is set, writes the value's title and masked contact into the texts. The constructor ends
 * with g(), so the first c() pass runs with bitmask 2 and writes null to both texts if no data is
 * set yet.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 类注释：DetailInfoBinding 类
 *
 * <p>功能：
 * <ul>
 *   <li>负责处理文本视图中的数据绑定。</li>
 *   <li>包括初始化视图、处理数据变化以及数据绑定的计算过程。</li>
 * </ul>
 *
 * <p>功能说明：
 * <ul>
 *   <li>该类绑定了详细信息的布局，并通过数据对象（data）来更新文本视图的内容。</li>
 *   <li>`c` 方法负责执行数据绑定，并根据数据对象的状态更新视图。</li>
 * </ul>
 *
 * <p>代码逻辑：
 * <ul>
 *   <li>使用 {@link databinding.ViewDataBinding} 进行视图与数据的绑定。</li>
 *   <li>通过 {@link #setData} 方法设置绑定的数据对象，并标记变化以触发数据绑定。</li>
 * </ul>
 *
 */
public final class DetailInfoBinding extends databinding.ViewDataBinding {
    public static final int ZERO = 0;

    public final TextView primaryText;  // 主文本视图绑定
    public final TextView secondaryText;  // 次文本视图绑定
    public final LinearLayout rootLayout;  // 父布局绑定
    protected app.otp.OtpTextValue data;  // 绑定的详细信息数据
    /**
     * Starts at -1 from the initializer; the constructor's g() then replaces it with 2.
     */
    public long dirtyFlags = -1L;  // 脏标志，用于追踪数据变化

    /**
     * 构造函数，初始化视图绑定并设置布局。
     * @param root 根视图
     */
    public DetailInfoBinding(View root) {
        // 使用数据绑定映射方法获取视图
        this(root, databinding.ViewDataBinding.i(root, 3, null, null));
    }

    // 先映射视图，再调用父类构造函数
    private DetailInfoBinding(View root, Object[] views) {
        super(0, root, null);
        this.rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        this.primaryText = (TextView) views[1];
        primaryText.setTag(null);
        this.secondaryText = (TextView) views[2];
        secondaryText.setTag(null);
        m(root);
        g();  // 强制执行数据绑定
    }

    /**
     * 设置详细信息数据并触发数据绑定更新。
     * @param data 要绑定的详细信息数据
     */
    public app.otp.OtpTextValue getData() { return data; }

    public final void setData(app.otp.OtpTextValue data) {
        // The field is written before the flag is set, so a c() pass that sees bit 1 reads the new
        // value.
        this.data = data;
        synchronized (this) {
            // OR keeps bit 2 if g() set it earlier, so a pending forced rebind is not lost; for
            // example 2 | 1 gives 3, and 3 & 3 is non-zero in c().
            dirtyFlags |= 0x1L;  // 标记数据变化
        }
        notifyPropertyChanged(3);  // 通知数据变化
        k();  // 触发重新绑定
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;  // 重置脏标志
        }

        app.otp.OtpTextValue data = this.data;
        long bitmask = flags & 3L;
        String primaryValue = null;
        String secondaryValue = null;

        // With null data both strings stay null, so the texts are cleared rather than left showing
        // old content.
        if (bitmask != 0L && data != null) {
            primaryValue = data.title(d.getContext());
            secondaryValue = data.getMaskedContact();
        }
        if (bitmask != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, primaryValue);
            TextViewBindingAdapter.setText(this.secondaryText, secondaryValue);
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
            this.dirtyFlags = 2L;  // 强制重新绑定
        }
        k();  // 请求重新绑定
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;  // 字段变化时无法处理
    }
}

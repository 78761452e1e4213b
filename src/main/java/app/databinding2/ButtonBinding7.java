/*
 * Binding for a layout with one button that binds no data of its own: its whole state is one dirty
 * flag, which g() sets to 1, f() reports as pending while it is non-zero, and c() clears. The
 * constructor only forwards its arguments, so dirtyFlags starts at 0 and f() returns false until
 * g() runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 自动生成的数据绑定类，用于绑定按钮视图
 */
public final class ButtonBinding7 extends ButtonBinding6 {

    // 视图 ID 映射
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // 将视图 ID 和其对应的整数值存入 VIEW_IDS 中
        VIEW_IDS.put(2131362700, 1);
        VIEW_IDS.put(2131362776, 2);
        VIEW_IDS.put(2131362075, 3);
        VIEW_IDS.put(2131362489, 4);
    }

    // 脏标志，用于记录视图更新状态
    public long dirtyFlags;

    /**
     * 构造函数
     *
     * @param bindingComponent 数据绑定组件
     * @param root             根视图
     * @param btnMenu          按钮视图
     */
    public ButtonBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatButton btnMenu) {
        super(bindingComponent, root, btnMenu);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;  // 重置脏标志，表示视图已经更新
        }

    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0L;  // 如果脏标志不为 0，表示有待更新的数据
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;  // 设置脏标志，表示数据需要刷新
        }
        // k() is called after the synchronized block ends, so it never runs while holding this
        // object's monitor.
        k();  // 请求重新绑定数据
    }

    @Override
    public final boolean j(int index, int key, Object field) {
        // Always false, whatever index, key or field is passed.
        return false;  // 字段变化时不做处理
    }
}

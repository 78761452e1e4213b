/*
 * Abstract binding that keeps one nested ToolbarBinding in a final field and passes 1, not 0, as
 * the base class's first argument.
 */
package app.databinding2;

import android.view.View;

public abstract class ItemBinding extends databinding.ViewDataBinding {

    // 包含的 ToolbarBinding
    public final ToolbarBinding item;

    // 构造函数，初始化视图绑定对象
    public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ToolbarBinding item) {
        super(1, root, bindingComponent);
        this.item = item;  // 保存包含的绑定对象
    }

}

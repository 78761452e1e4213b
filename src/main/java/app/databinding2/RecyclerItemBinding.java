package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// 视图绑定类
// 自动生成的数据绑定类，包含一个 RecyclerView 和一个 TextView
public abstract class RecyclerItemBinding extends databinding.ViewDataBinding {
    public static final int ZERO = 0;
    public final RecyclerView recyclerView;  // RecyclerView 视图绑定
    public final TextView textView;  // TextView 视图绑定

    /**
     * 构造函数，初始化视图绑定类的各个字段。
     * @param bindingComponent 数据绑定组件
     * @param root 根视图
     * @param recyclerView RecyclerView 控件绑定
     * @param textView TextView 控件绑定
     */
    public RecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView textView) {
        // Both view fields are final and set once, after the super call. Subclasses pass the views
        // they mapped, and a null argument is stored as given.
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;  // 设置 RecyclerView 视图绑定
        this.textView = textView;  // 设置 TextView 视图绑定
    }
}

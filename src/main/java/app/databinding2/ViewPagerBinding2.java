package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import my.com.calmetor.ui.widget.HackyViewPager;

/**
 * ViewPagerBinding2: 数据绑定类，负责绑定 ViewPager 的视图和相关组件
 * 该类扩展了 databinding.ViewDataBinding，并将视图绑定到相应的 UI 元素
 */
public abstract class ViewPagerBinding2 extends databinding.ViewDataBinding {

    // 公开字段，代表 ViewPager 相关的视图组件
    public final ImageView imageView; // ImageView 用于显示图片
    /**
     * Callers must pass a HackyViewPager, not any other ViewPager type.
     */
    public final HackyViewPager viewPager; // 自定义 ViewPager 组件
    public final FrameLayout container; // FrameLayout 容器

    /**
     * 构造函数初始化视图绑定
     *
     * @param bindingComponent 数据绑定组件，用于绑定视图和数据
     * @param root             布局的根视图
     * @param imageView        ImageView 组件，用于显示图片
     * @param viewPager        ViewPager 组件，用于显示分页内容
     * @param container        FrameLayout 容器
     */
    public ViewPagerBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View root,

            ImageView imageView,    // 用于显示图片
            HackyViewPager viewPager, // 用于显示滑动视图
            FrameLayout container   // 容器
    ){
        // Only stores the three views as passed, and no view tag is cleared here.
        super(0, root, bindingComponent);  // 调用父类构造函数
        this.imageView = imageView;        // 将 ImageView 赋值
        this.viewPager = viewPager;        // 将 ViewPager 赋值
        this.container = container;        // 将 FrameLayout 容器赋值
    }
}

/*
 * Abstract base for a tabbed pager screen that keeps two buttons, a LoadingView, the root
 * ConstraintLayout, a TabLayout and a ViewPager in final fields set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import my.com.calmetor.widget.LoadingView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class MainPagerBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final Button firstButton;
    public final Button secondButton;
    public final LoadingView loadingView;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    /** The loading view under the name the inbox's result observer uses. */
    public final LoadingView progressBar;

    public MainPagerBinding(final DataBindingComponent bindingComponent, final View view, final Button firstButton, final Button secondButton, final LoadingView loadingView, final ConstraintLayout rootLayout, final TabLayout tabLayout, final ViewPager viewPager) {
        super(0, view, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // Aliases the loadingView argument instead of taking a separate view, so progressBar and
        // loadingView are always the same object, and a change made through either name shows on
        // one widget.
        this.progressBar = loadingView;
    }
}

/*
 * Abstract base for the main screen: a bottom navigation bar, a pager inside a container, and a
 * movable floating button. It stores what a subclass passes in. The item and actionView fields are
 * extra names for the same button object as fab, so code that reaches the button through any of
 * the three gets one instance.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import my.com.calmetor.utils.MovableFloatingActionButton;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class MainNavigationBinding extends ViewDataBinding {

    public final AHBottomNavigation bottomNavigation;

    public final MovableFloatingActionButton fab;

    public final FrameLayout pagerContainer;

    public final AHBottomNavigationViewPager viewPager;

    /** The home shell's names for the live chat button: it is clicked, and shown on the home tab only. */
    public final MovableFloatingActionButton item;

    public final MovableFloatingActionButton actionView;

    public MainNavigationBinding(DataBindingComponent bindingComponent, View root_,
                                 AHBottomNavigation bottomNavigation, MovableFloatingActionButton fab,
                                 FrameLayout pagerContainer, AHBottomNavigationViewPager viewPager) {
        super(0, root_, bindingComponent);
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;
        this.pagerContainer = pagerContainer;
        this.viewPager = viewPager;
        // Both aliases are assigned from the fab parameter, so they are null exactly when fab is.
        this.item = fab;
        this.actionView = fab;
    }
}

/*
 * Holds the views of the main screen layout: two Buttons, a CoordinatorLayout, a
 * FloatingActionButton, a FrameLayout, a bottom bar, a content LinearLayout, a TabLayout and a
 * ViewPager. toolbarInclude is an AbstractSearchBarBinding object rather than a view. A subclass
 * supplies every value through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {
    public final Button leftButton;
    public final Button rightButton;
    public final CoordinatorLayout coordinator;
    public final FloatingActionButton fab;
    public final FrameLayout frame;


    /**
     * Holds a binding object, not a view. Code reaches the included toolbar's views through this
     * field's own members.
     */
    public final AbstractSearchBarBinding toolbarInclude;
    public final LinearLayoutCompat bottomBar;

    public final LinearLayout contentLayout;
    public final TabLayout tabs;
    public final ViewPager pager;

    /**
     * Takes the values in a fixed order that a subclass must follow. leftButton and rightButton
     * share a type, so swapping them would still compile.
     */
    protected MainBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button leftButton, final Button rightButton, final CoordinatorLayout coordinator, final FloatingActionButton fab, final FrameLayout frame, final AbstractSearchBarBinding toolbarInclude, final LinearLayoutCompat bottomBar, final LinearLayout contentLayout, final TabLayout tabs, final ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.coordinator = coordinator;
        this.fab = fab;
        this.frame = frame;
        this.toolbarInclude = toolbarInclude;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.tabs = tabs;
        this.pager = pager;
    }

}

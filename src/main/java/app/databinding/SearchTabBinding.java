/*
 * Holds three Buttons (btnAll, btnBus and btnStation) and a ViewPager, which SearchTabBindingImpl
 * passes in through the protected constructor. The three Buttons share a type, so their parameter
 * order alone decides which field each one lands in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class SearchTabBinding extends ViewDataBinding {

    public final Button btnAll;

    public final Button btnBus;

    public final Button btnStation;

    public final ViewPager viewPager;

    protected SearchTabBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button btnAll, final Button btnBus, final Button btnStation, final ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.btnAll = btnAll;
        this.btnBus = btnBus;
        this.btnStation = btnStation;
        this.viewPager = viewPager;
    }

}

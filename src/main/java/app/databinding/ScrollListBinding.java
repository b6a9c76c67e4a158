/*
 * Holds a NestedScrollView and a RecyclerView, which ScrollListBindingImpl passes in through the
 * protected constructor in that order.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {

    public final NestedScrollView nsvView;

    public final RecyclerView rvList;

    protected ScrollListBinding(final Object bindingComponent, final View root, final int localFieldCount, final NestedScrollView nsvView, final RecyclerView rvList) {
        super(bindingComponent, root, localFieldCount);
        this.nsvView = nsvView;
        this.rvList = rvList;
    }

}

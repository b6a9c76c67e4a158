/*
 * Holds the views of a search result screen: a current-search block with its own RecyclerView, the
 * empty, no-result and searching LinearLayouts, a NestedScrollView and the result RecyclerView.
 * SearchResultBindingImpl supplies them through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultBinding extends ViewDataBinding {

    public final LinearLayoutCompat llCurrentSearch;
    public final LinearLayout llEmpty;

    public final LinearLayout llNoResult;
    public final LinearLayout llSearching;

    public final NestedScrollView nsvView;

    public final RecyclerView rvCurrentSearch;

    public final RecyclerView rvList;

    /**
     * llEmpty, llNoResult and llSearching are all LinearLayouts passed one after another, so a
     * swap would still compile. A subclass must keep this order.
     */
    protected SearchResultBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayoutCompat llCurrentSearch, final LinearLayout llEmpty, final LinearLayout llNoResult, final LinearLayout llSearching, final NestedScrollView nsvView, final RecyclerView rvCurrentSearch, final RecyclerView rvList) {
        super(bindingComponent, root, localFieldCount);
        this.llCurrentSearch = llCurrentSearch;
        this.llEmpty = llEmpty;
        this.llNoResult = llNoResult;
        this.llSearching = llSearching;
        this.nsvView = nsvView;
        this.rvCurrentSearch = rvCurrentSearch;
        this.rvList = rvList;
    }

}

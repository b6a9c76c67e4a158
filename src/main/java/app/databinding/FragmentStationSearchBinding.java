/*
 * Holds typed references to the views of a station search screen: a scroll view, empty, searching
 * and no-result panels, a current-search layout with its own list, and a second list. A subclass
 * finds these views and passes them to the protected constructor. The constructor stores each view
 * in a final public field, so callers reach them without findViewById.
 */
package app.databinding;

import android.view.View;

public abstract class FragmentStationSearchBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat currentSearchLayout;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.LinearLayout noResultLayout;
    public final android.widget.LinearLayout searchingLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView currentSearchList;
    public final androidx.recyclerview.widget.RecyclerView searchList;

    /**
     * Takes the views in the order the fields are declared. _localFieldCount goes to the base
     * class, and the subclass shown passes 0.
     */
    protected FragmentStationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat currentSearchLayout
        , android.widget.LinearLayout emptyLayout
        , android.widget.LinearLayout noResultLayout
        , android.widget.LinearLayout searchingLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView currentSearchList
        , androidx.recyclerview.widget.RecyclerView searchList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentSearchLayout = currentSearchLayout;
        this.emptyLayout = emptyLayout;
        this.noResultLayout = noResultLayout;
        this.searchingLayout = searchingLayout;
        this.scrollView = scrollView;
        this.currentSearchList = currentSearchList;
        this.searchList = searchList;
    }

}

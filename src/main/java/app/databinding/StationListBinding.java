/*
 * Declares typed references for the station list screen, including two child bindings for included
 * layouts, stationAirInclude and stationSortInclude. The rest are plain views: app bar, toolbar,
 * collapsing layout, the LinearLayout that hosts the includes, two floating action buttons, an ad
 * container, a fragment container, emptyLayout, tvEmptyLocation, a NestedScrollView, a progress
 * bar and the station RecyclerView. The constructor stores each argument in a public final field
 * after calling the parent. StationListBindingImpl supplies them from mapped slots and registers
 * the two child bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public abstract class StationListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A binding, not a view: it holds the views of the item_station_air include, and its type is
     * AbstractAirPmBinding.
     */
    @NonNull
    public final AbstractAirPmBinding stationAirInclude;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout includeContainer;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabFavoriteStation;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabRefreshStation;
    @NonNull
    public final android.widget.FrameLayout adViewContainer;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stationList;
    /**
     * Also a child binding, for the item_station_sort include; its type, ItemListBinding, is the
     * same type that TimeInfoItemBindingImpl extends.
     */
    @NonNull
    public final app.databinding.ItemListBinding stationSortInclude;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView tvEmptyLocation;

    /**
     * StationListBindingImpl passes 2 here, matching its two included bindings.
     */
    protected StationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractAirPmBinding stationAirInclude
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout includeContainer
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabFavoriteStation
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabRefreshStation
        , android.widget.FrameLayout adViewContainer
        , android.widget.FrameLayout fragmentContainer
        , android.widget.LinearLayout emptyLayout
        , androidx.core.widget.NestedScrollView nestedScrollView
        , ProgressBar loadingProgress
        , androidx.recyclerview.widget.RecyclerView stationList
        , app.databinding.ItemListBinding stationSortInclude
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.widget.TextView tvEmptyLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationAirInclude = stationAirInclude;
        this.appBar = appBar;
        this.includeContainer = includeContainer;
        this.fabFavoriteStation = fabFavoriteStation;
        this.fabRefreshStation = fabRefreshStation;
        this.adViewContainer = adViewContainer;
        this.fragmentContainer = fragmentContainer;
        this.emptyLayout = emptyLayout;
        this.nestedScrollView = nestedScrollView;
        this.loadingProgress = loadingProgress;
        this.stationList = stationList;
        this.stationSortInclude = stationSortInclude;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvEmptyLocation = tvEmptyLocation;
    }
}

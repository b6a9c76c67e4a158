/*
 * Declares typed references for the route detail screen. These cover an app bar with its toolbar,
 * its collapsing layout and two text views, a Slidr with two buttons, the route RecyclerView, a
 * progress bar, two floating action buttons, a contents layout and an ad container. A subclass
 * finds the views and passes them to the constructor, which stores each one in a public final
 * field after the parent constructor runs. Callers read these fields directly; nothing here sets
 * text, adapters or listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public abstract class RouteDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.Button btnStEnd;
    @NonNull
    public final android.widget.Button btnStTurn;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabFavoriteBus;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabRefreshBus;
    @NonNull
    public final android.widget.FrameLayout adViewContainer;
    @NonNull
    public final android.widget.LinearLayout contentsLayout;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView routeList;
    @NonNull
    public final com.github.florent37.androidslidr.Slidr slidr;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView tvRouteType;
    @NonNull
    public final android.widget.TextView tvStEdName;

    /**
     * The argument order here is the contract that subclasses follow, and it is not the order in
     * which RouteDetailBindingImpl numbers its slots, so each cast must land in the right
     * position.
     */
    protected RouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.Button btnStEnd
        , android.widget.Button btnStTurn
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabFavoriteBus
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabRefreshBus
        , android.widget.FrameLayout adViewContainer
        , android.widget.LinearLayout contentsLayout
        , ProgressBar loadingProgress
        , androidx.recyclerview.widget.RecyclerView routeList
        , com.github.florent37.androidslidr.Slidr slidr
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.widget.TextView tvRouteType
        , android.widget.TextView tvStEdName
    ) {
        // _localFieldCount tells the parent how many observed fields the subclass tracks;
        // RouteDetailBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnStEnd = btnStEnd;
        this.btnStTurn = btnStTurn;
        this.fabFavoriteBus = fabFavoriteBus;
        this.fabRefreshBus = fabRefreshBus;
        this.adViewContainer = adViewContainer;
        this.contentsLayout = contentsLayout;
        this.loadingProgress = loadingProgress;
        this.routeList = routeList;
        this.slidr = slidr;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvRouteType = tvRouteType;
        this.tvStEdName = tvStEdName;
    }
}

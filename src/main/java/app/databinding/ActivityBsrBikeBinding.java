/*
 * Holds the bike screen's twelve views as final fields, so screen code reaches them without
 * lookups. A subclass resolves the views from the inflated root and hands them once to the
 * protected constructor. The constructor sets up the parent binding with the root and local field
 * count, then stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding of the bike screen layout; the fields are named after the view ids.
 */
public abstract class ActivityBsrBikeBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout clMain;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FloatingActionButton fabRefresh;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final ImageButton ibDeleteSearch;
    @NonNull
    public final ImageView ivMenuMap;
    @NonNull
    public final ImageView ivMenuSearch;
    @NonNull
    public final LinearLayout llMap;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final TextView tvDataTime;

    /**
     * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
     * view in this position. Pairs of ImageButtons, ImageViews and LinearLayouts share types, so a
     * swapped argument still compiles and binds the wrong view.
     */
    protected ActivityBsrBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CoordinatorLayout clMain, EditText etSearch, FloatingActionButton fabRefresh,
                                FrameLayout flContainer, ImageButton ibBack, ImageButton ibDeleteSearch,
                                ImageView ivMenuMap, ImageView ivMenuSearch, LinearLayout llMap,
                                LinearLayout llSearch, ProgressBar pbLoading, TextView tvDataTime) {
        // The parent is built before any field is stored. @NonNull is a promise the caller keeps;
        // nothing here checks the arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.etSearch = etSearch;
        this.fabRefresh = fabRefresh;
        this.flContainer = flContainer;
        this.ibBack = ibBack;
        this.ibDeleteSearch = ibDeleteSearch;
        this.ivMenuMap = ivMenuMap;
        this.ivMenuSearch = ivMenuSearch;
        this.llMap = llMap;
        this.llSearch = llSearch;
        this.pbLoading = pbLoading;
        this.tvDataTime = tvDataTime;
    }
}

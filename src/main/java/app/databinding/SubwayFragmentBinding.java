/*
 * Holds a reload button, an empty-state layout, a progress bar and a RecyclerView for a subway
 * screen, each assigned once in the protected constructor.
 */
package app.databinding;

import android.view.View;

public abstract class SubwayFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button subwayReloadButton;
    public final androidx.appcompat.widget.LinearLayoutCompat subwayEmptyLayout;
    public final android.widget.ProgressBar loadingProgress;
    public final androidx.recyclerview.widget.RecyclerView subwayList;

    /**
     * Views arrive already found by a subclass, in the field order above.
     */
    protected SubwayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button subwayReloadButton
        , androidx.appcompat.widget.LinearLayoutCompat subwayEmptyLayout
        , android.widget.ProgressBar loadingProgress
        , androidx.recyclerview.widget.RecyclerView subwayList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subwayReloadButton = subwayReloadButton;
        this.subwayEmptyLayout = subwayEmptyLayout;
        this.loadingProgress = loadingProgress;
        this.subwayList = subwayList;
    }

}

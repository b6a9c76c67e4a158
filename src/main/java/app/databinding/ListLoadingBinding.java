package app.databinding;

import android.view.View;

/**
 * Base binding for a list with a header and progress bars at the top and bottom.
 */
public abstract class ListLoadingBinding extends androidx.databinding.ViewDataBinding {

    public final app.databinding.AbstractAirInfoBinding listHeader;
    public final android.widget.ProgressBar progressBottom;
    public final android.widget.ProgressBar progressTop;
    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * listHeader is a child binding. The other arguments are plain views.
     */
    protected ListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.AbstractAirInfoBinding listHeader
        , android.widget.ProgressBar progressBottom
        , android.widget.ProgressBar progressTop
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listHeader = listHeader;
        this.progressBottom = progressBottom;
        this.progressTop = progressTop;
        this.list = list;
    }

}

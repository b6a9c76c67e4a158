/*
 * Exposes one RecyclerView as a typed field; the constructor passes the root and the local field
 * count to the parent, then stores the list it was given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class RecyclerViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

/*
 * Exposes a single TextView as a typed field; the constructor passes the root and the local field
 * count to the parent, then stores the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SingleTextViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    protected SingleTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}

/*
 * Holds one TextView as a public final field, which the constructor stores after the parent
 * receives the root and the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SingleTextViewItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    protected SingleTextViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}

/*
 * Abstract binding base that holds two LinearLayouts, btnFooter and secondRow, as public final
 * fields. A subclass supplies both through the protected constructor, which passes its first three
 * arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDualRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnFooter;
    @NonNull
    public final LinearLayout secondRow;

    protected AbstractDualRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout btnFooter, LinearLayout secondRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFooter = btnFooter;
        this.secondRow = secondRow;
    }
}

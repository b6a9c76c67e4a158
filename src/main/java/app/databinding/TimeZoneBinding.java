/*
 * Holds a RecyclerView and a TextView, which TimeZoneBindingImpl supplies through the protected
 * constructor with the list first and the text second.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TimeZoneBinding extends ViewDataBinding {

    public final RecyclerView rvList;

    public final TextView timeZone;

    protected TimeZoneBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView rvList, final TextView timeZone) {
        super(bindingComponent, root, localFieldCount);
        this.rvList = rvList;
        this.timeZone = timeZone;
    }

}

/*
 * Keeps the no-time container and three text views as final fields, each set once from what a
 * subclass passes in after finding them in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a subway station's facility lines and its no-train notice.
 */
public abstract class SubwayInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutNoTime;
    @NonNull
    public final TextView tvPlatform;
    @NonNull
    public final TextView tvToilet;
    @NonNull
    public final TextView tvUnloadDoor;

    /**
     * The three TextView parameters share a type, so only their order (platform, toilet, unload
     * door) ties each one to its field.
     */
    protected SubwayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout layoutNoTime, TextView tvPlatform, TextView tvToilet,
                                TextView tvUnloadDoor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoTime = layoutNoTime;
        this.tvPlatform = tvPlatform;
        this.tvToilet = tvToilet;
        this.tvUnloadDoor = tvUnloadDoor;
    }
}

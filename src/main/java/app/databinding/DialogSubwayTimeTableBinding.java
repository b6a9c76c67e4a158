/*
 * Keeps the twelve views of the subway timetable dialog as public final fields for screen code. A
 * subclass resolves the views and passes them once to the protected constructor, which stores each
 * without further work.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the subway timetable dialog: day buttons, the up and down columns and their
 * loading and empty states.
 */
public abstract class DialogSubwayTimeTableBinding extends ViewDataBinding {

    /**
     * Final fields set once in the constructor, so a binding keeps referring to the views of the
     * root it was built from.
     */
    @NonNull
    public final Button btnHoliday;
    @NonNull
    public final Button btnNormal;
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final LinearLayout llDown;
    @NonNull
    public final LinearLayout llUp;
    @NonNull
    public final ProgressBar pbDown;
    @NonNull
    public final ProgressBar pbUp;
    @NonNull
    public final ScrollView svUp;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDownNull;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUpNull;

    /**
     * Parameters are in alphabetical field order. With two Buttons, two LinearLayouts, two
     * ProgressBars and four TextViews of equal type, a misplaced argument compiles and wires the
     * wrong view.
     */
    protected DialogSubwayTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button btnHoliday, Button btnNormal, ImageButton ibClose,
                                           LinearLayout llDown, LinearLayout llUp,
                                           ProgressBar pbDown, ProgressBar pbUp, ScrollView svUp,
                                           TextView tvCode, TextView tvDownNull, TextView tvName,
                                           TextView tvUpNull) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHoliday = btnHoliday;
        this.btnNormal = btnNormal;
        this.ibClose = ibClose;
        this.llDown = llDown;
        this.llUp = llUp;
        this.pbDown = pbDown;
        this.pbUp = pbUp;
        this.svUp = svUp;
        this.tvCode = tvCode;
        this.tvDownNull = tvDownNull;
        this.tvName = tvName;
        this.tvUpNull = tvUpNull;
    }
}

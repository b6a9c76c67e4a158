/*
 * Abstract binding base for a dialog layout that holds nine views as public final fields: the root
 * LinearLayout, two Buttons, a FrameLayout, an ImageButton, a RecyclerView, a ProgressBar and two
 * TextViews. The protected constructor is the only writer. It first hands the binding component,
 * the root view and the local field count to ViewDataBinding, then assigns each view from the
 * parameter of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the arrival dialog layout; every view is supplied by the subclass constructor.
 */
public abstract class ActivityBsrWidgetDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button runAppButton;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final ImageButton reloadButton;
    /**
     * Only the RecyclerView reference is kept here; this binding sets no adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView infoList;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView arsIdText;
    @NonNull
    public final TextView stationNameText;

    protected ActivityBsrWidgetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout rootLayout, Button closeButton, Button runAppButton,
                                  FrameLayout adViewContainer, ImageButton reloadButton,
                                  RecyclerView infoList, ProgressBar loadingProgress,
                                  TextView arsIdText, TextView stationNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.runAppButton = runAppButton;
        this.adViewContainer = adViewContainer;
        this.reloadButton = reloadButton;
        this.infoList = infoList;
        this.loadingProgress = loadingProgress;
        this.arsIdText = arsIdText;
        this.stationNameText = stationNameText;
    }
}

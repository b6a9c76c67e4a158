package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the search header layout with search, clear and other action buttons.
 */
public abstract class AbstractSearchBarBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageButton bikeButton;
    @NonNull
    public final ImageButton searchButton;
    @NonNull
    public final ImageButton clearSearchButton;
    @NonNull
    public final ImageButton settingsButton;
    @NonNull
    public final LinearLayoutCompat searchLayout;
    @NonNull
    public final TextView headerTitleText;

    /**
     * Stores resolved views; subclasses must match this parameter order.
     */
    protected AbstractSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       EditText searchEdit, ImageButton bikeButton,
                                       ImageButton searchButton, ImageButton clearSearchButton,
                                       ImageButton settingsButton, LinearLayoutCompat searchLayout,
                                       TextView headerTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.bikeButton = bikeButton;
        this.searchButton = searchButton;
        this.clearSearchButton = clearSearchButton;
        this.settingsButton = settingsButton;
        this.searchLayout = searchLayout;
        this.headerTitleText = headerTitleText;
    }
}

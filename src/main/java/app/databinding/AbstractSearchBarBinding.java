/*
 * Abstract binding base for a search bar layout: an EditText, four ImageButtons, a
 * LinearLayoutCompat and a TextView, each kept as a public final field. The fields are written
 * only once, in the protected constructor, after the binding component, the root and the local
 * field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBarBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageButton ibBike;
    @NonNull
    public final ImageButton ibSearch;
    @NonNull
    public final ImageButton ibSearchClear;
    @NonNull
    public final ImageButton ibSettings;
    @NonNull
    public final LinearLayoutCompat searchBar;
    @NonNull
    public final TextView tvHeaderTitle;

    /**
     * The four ImageButtons arrive in alphabetical field order (ibBike, ibSearch, ibSearchClear,
     * ibSettings). A subclass has to match each one by name, since all share one type.
     */
    protected AbstractSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       EditText etSearch, ImageButton ibBike,
                                       ImageButton ibSearch, ImageButton ibSearchClear,
                                       ImageButton ibSettings, LinearLayoutCompat searchBar,
                                       TextView tvHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ibBike = ibBike;
        this.ibSearch = ibSearch;
        this.ibSearchClear = ibSearchClear;
        this.ibSettings = ibSettings;
        this.searchBar = searchBar;
        this.tvHeaderTitle = tvHeaderTitle;
    }
}

/*
 * Concrete binding for a layout rooted in a LinearLayoutCompat. It maps seven ids to slots, passes
 * those views to AbstractSearchBarBinding and keeps the root in a private field so its tag can be
 * cleared. No variables are bound: invalidateAll sets a dirty flag and schedules executeBindings,
 * which only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

public class SearchBarBinding extends AbstractSearchBarBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_header_title, 1);
        VIEW_IDS.put(R.id.ll_header_search, 2);
        VIEW_IDS.put(R.id.et_search, 3);
        VIEW_IDS.put(R.id.ib_search_clear, 4);
        VIEW_IDS.put(R.id.ib_search, 5);
        VIEW_IDS.put(R.id.ib_bike, 6);
        VIEW_IDS.put(R.id.ib_settings, 7);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public SearchBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES,
                        VIEW_IDS));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters. et_search (3) comes first, then
        // ib_bike (6), ib_search (5), ib_search_clear (4) and ib_settings (7), then
        // ll_header_search (2) as searchBar and tv_header_title (1).
        super(bindingComponent, root, 0, (EditText) bindings[3],
                (ImageButton) bindings[6], (ImageButton) bindings[5],
                (ImageButton) bindings[4], (ImageButton) bindings[7],
                (LinearLayoutCompat) bindings[2], (TextView) bindings[1]);
        // Slots 0 and 2 are both LinearLayoutCompat: slot 0 is the root kept here, and slot 2 is
        // the inherited searchBar.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}

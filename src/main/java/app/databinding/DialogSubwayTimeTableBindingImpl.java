/*
 * Turns an inflated timetable dialog root into a binding. mapBindings fills thirteen slots using
 * VIEW_IDS, and the constructor casts them and passes them up. It then clears the root view's tag,
 * sets the root tag and invalidates. The dirty flags then mark a pending rebind, which
 * executeBindings clears without writing to any view, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

/**
 * Binds the subway timetable dialog; the root LinearLayout is slot 0 and the 12 id views fill slots
 * 1 to 12.
 */
public class DialogSubwayTimeTableBindingImpl extends DialogSubwayTimeTableBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_code, 1);
        VIEW_IDS.put(R.id.tv_name, 2);
        VIEW_IDS.put(R.id.ib_close, 3);
        VIEW_IDS.put(R.id.btn_normal, 4);
        VIEW_IDS.put(R.id.btn_holiday, 5);
        VIEW_IDS.put(R.id.sv_up, 6);
        VIEW_IDS.put(R.id.pb_up, 7);
        VIEW_IDS.put(R.id.tv_up_null, 8);
        VIEW_IDS.put(R.id.ll_up, 9);
        VIEW_IDS.put(R.id.pb_down, 10);
        VIEW_IDS.put(R.id.tv_down_null, 11);
        VIEW_IDS.put(R.id.ll_down, 12);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public DialogSubwayTimeTableBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must cover the root plus the twelve ids, since the highest slot the constructor reads
        // is 12.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES,
                        VIEW_IDS));
    }

    private DialogSubwayTimeTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's alphabetical one. So slot 5, the holiday button, comes
        // before slot 4, the normal button, and the down list, slot 12, comes before the up list,
        // slot 9.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[4],
                (ImageButton) bindings[3], (LinearLayout) bindings[12],
                (LinearLayout) bindings[9], (ProgressBar) bindings[10],
                (ProgressBar) bindings[7], (ScrollView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called last, so the flag is set to 1 and a rebind requested only once every field is in
        // place.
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

/*
 * Concrete binding for a FrameLayout-rooted layout that maps fourteen ids (a card, twelve texts
 * and a close button) to slots and hands them to AbstractRouteDetailBinding. The root FrameLayout
 * is kept in a private field only so its tag can be cleared. No variables are bound, so the
 * binding's only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

public class DialogRouteInformationBindingImpl extends AbstractRouteDetailBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The slots follow this list, not the parent's parameter order, so the super call below
        // reorders them.
        VIEW_IDS.put(R.id.cv_card, 1);
        VIEW_IDS.put(R.id.tv_route_title, 2);
        VIEW_IDS.put(R.id.tv_drive_term, 3);
        VIEW_IDS.put(R.id.tv_start_title, 4);
        VIEW_IDS.put(R.id.tv_start_first_normal, 5);
        VIEW_IDS.put(R.id.tv_start_first_holiday, 6);
        VIEW_IDS.put(R.id.tv_start_last_normal, 7);
        VIEW_IDS.put(R.id.tv_start_last_holiday, 8);
        VIEW_IDS.put(R.id.tv_turn_title, 9);
        VIEW_IDS.put(R.id.tv_turn_first_normal, 10);
        VIEW_IDS.put(R.id.tv_turn_first_holiday, 11);
        VIEW_IDS.put(R.id.tv_turn_last_normal, 12);
        VIEW_IDS.put(R.id.tv_turn_last_holiday, 13);
        VIEW_IDS.put(R.id.btn_close, 14);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout container;

    public DialogRouteInformationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES,
                        VIEW_IDS));
    }

    private DialogRouteInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: btn_close is slot 14 but is passed first. Within each time pair the
        // holiday slot comes before the normal one: 6 then 5 for the first start entry, 11 then 10
        // for the first turn entry.
        super(bindingComponent, root, 0, (Button) bindings[14],
                (CardView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[4],
                (TextView) bindings[11], (TextView) bindings[10],
                (TextView) bindings[13], (TextView) bindings[12],
                (TextView) bindings[9]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Nothing is written to views. Clearing the flag is what makes hasPendingBindings return false
     * afterwards.
     */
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

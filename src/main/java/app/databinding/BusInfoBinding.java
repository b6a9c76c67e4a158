package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds up to four icons, three containers and three labels of the bus info layout.
 */
public abstract class BusInfoBinding extends ViewDataBinding {

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public final LinearLayout thirdContainer;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    /**
     * Four icons but only three containers and labels are taken; the fourth icon has no matching
     * container or label.
     */
    protected BusInfoBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView firstIcon, final ImageView secondIcon, final ImageView thirdIcon, final ImageView fourthIcon, final LinearLayout firstContainer, final LinearLayout secondContainer, final LinearLayout thirdContainer, final TextView firstLabel, final TextView secondLabel, final TextView thirdLabel) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

}

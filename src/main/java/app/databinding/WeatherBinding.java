package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a container, a frame and eight ordered text fields of the weather layout.
 */
public abstract class WeatherBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final FrameLayout frame;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    public final TextView eighthText;

    /**
     * Eight TextView parameters share a type, so only their order ties each one to its field.
     */
    protected WeatherBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout container, final FrameLayout frame, final TextView firstText, final TextView secondText, final TextView thirdText, final TextView fourthText, final TextView fifthText, final TextView sixthText, final TextView seventhText, final TextView eighthText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.frame = frame;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }
    
}

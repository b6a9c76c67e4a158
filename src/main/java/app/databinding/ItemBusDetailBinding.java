package app.databinding;

import android.view.View;

/**
 * Base binding with four image buttons, three layouts and six text views. Any subclass supplies
 * them in this parameter order.
 */
public abstract class ItemBusDetailBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageButton imageButton1;
    public final android.widget.ImageButton imageButton2;
    public final android.widget.ImageButton imageButton3;
    public final android.widget.ImageButton imageButton4;
    public final android.widget.LinearLayout layout1;
    public final android.widget.LinearLayout layout2;
    public final android.widget.LinearLayout layout3;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;

    /**
     * The fields are final and are set only here. Changing the parameter order means changing
     * every subclass call.
     */
    protected ItemBusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton imageButton1
        , android.widget.ImageButton imageButton2
        , android.widget.ImageButton imageButton3
        , android.widget.ImageButton imageButton4
        , android.widget.LinearLayout layout1
        , android.widget.LinearLayout layout2
        , android.widget.LinearLayout layout3
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton1 = imageButton1;
        this.imageButton2 = imageButton2;
        this.imageButton3 = imageButton3;
        this.imageButton4 = imageButton4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

}

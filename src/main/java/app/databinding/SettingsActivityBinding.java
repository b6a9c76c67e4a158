/*
 * Holds typed references to a settings screen: four buttons, an ad container, a more-apps layout,
 * two switches, a toolbar and a version text. A subclass finds the views and passes them to the
 * protected constructor. The constructor stores each in a final public field.
 */
package app.databinding;

import android.view.View;

public abstract class SettingsActivityBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button evaluateButton;
    public final android.widget.Button locationDetailButton;
    public final android.widget.Button moreButton;
    public final android.widget.Button recommendButton;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.LinearLayout moreAppsLayout;
    /**
     * These are platform android.widget.Switch fields, so a subclass casting the layout's views to
     * them needs that widget type in the layout.
     */
    public final android.widget.Switch airInfoSwitch;
    public final android.widget.Switch useLocationSwitch;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView versionText;

    /**
     * Parameters follow the field order, grouped by type. The four Button arguments share a type,
     * so passing two in the wrong order compiles but wires the wrong button.
     */
    protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button evaluateButton
        , android.widget.Button locationDetailButton
        , android.widget.Button moreButton
        , android.widget.Button recommendButton
        , android.widget.FrameLayout adContainer
        , android.widget.LinearLayout moreAppsLayout
        , android.widget.Switch airInfoSwitch
        , android.widget.Switch useLocationSwitch
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView versionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evaluateButton = evaluateButton;
        this.locationDetailButton = locationDetailButton;
        this.moreButton = moreButton;
        this.recommendButton = recommendButton;
        this.adContainer = adContainer;
        this.moreAppsLayout = moreAppsLayout;
        this.airInfoSwitch = airInfoSwitch;
        this.useLocationSwitch = useLocationSwitch;
        this.toolbar = toolbar;
        this.versionText = versionText;
    }

}

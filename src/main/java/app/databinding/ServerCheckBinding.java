/*
 * Holds two parallel groups of views, named for network and server checks. Each group has a
 * LinearLayout, a TextView, and exit and refresh Buttons. ServerCheckBindingImpl fills them
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ServerCheckBinding extends ViewDataBinding {

    public final Button btnExitNetwork;

    public final Button btnExitServer;

    public final Button btnRefreshNetwork;

    public final Button btnRefreshServer;

    public final LinearLayout llCheckNetwork;

    public final LinearLayout llCheckServer;

    public final TextView tvNetwork;

    public final TextView tvServer;

    /**
     * The four Buttons come first and share a type. A subclass must pass exit-network,
     * exit-server, refresh-network and refresh-server in exactly this order.
     */
    protected ServerCheckBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button btnExitNetwork, final Button btnExitServer, final Button btnRefreshNetwork, final Button btnRefreshServer, final LinearLayout llCheckNetwork, final LinearLayout llCheckServer, final TextView tvNetwork, final TextView tvServer) {
        super(bindingComponent, root, localFieldCount);
        this.btnExitNetwork = btnExitNetwork;
        this.btnExitServer = btnExitServer;
        this.btnRefreshNetwork = btnRefreshNetwork;
        this.btnRefreshServer = btnRefreshServer;
        this.llCheckNetwork = llCheckNetwork;
        this.llCheckServer = llCheckServer;
        this.tvNetwork = tvNetwork;
        this.tvServer = tvServer;
    }

}

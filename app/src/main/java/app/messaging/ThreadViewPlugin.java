/*
 * The thread view's plugin context: the gatekeeper defaults, plugin registry and trace session it
 * runs with, and the screen it is shown in (context, fragment manager, Litho view, session), the
 * thread and its secondary data. ThreadViewFactory3 fills it in for the "All" registry.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

public final class ThreadViewPlugin {
    public GatekeeperDefaults gatekeeperDefaults;
    public PluginRegistry pluginRegistry;
    public TraceSession3 traceSession;
    public Context context;
    public FragmentManager fragmentManager;
    public ProviderHandle providerHandle;
    public FbUserSession userSession;
    public LithoView lithoView;
    public ThreadKey threadKey;
    public ParcelableSecondaryData secondaryData;
    public HatchKitContent hatchKitContent;
}

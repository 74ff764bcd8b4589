package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

/**
 * The montage viewer plugin that MontageViewerFactory makes: it holds the context, session,
 * secondary data, HatchKit content and callbacks that the factory fills in, beside the shared
 * gatekeeper defaults, plugin registry and trace session.
 */
public final class MontageViewerPlugin {
    public GatekeeperDefaults gatekeeperDefaults;
    public PluginRegistry pluginRegistry;
    public TraceSession3 traceSession;
    public Context context;
    public ParcelableSecondaryData secondaryData;
    public HatchKitContent hatchKitContent;
    public FbUserSession userSession;
    public boolean blockListState;
    public boolean variables;
    public Runnable runnable;
    public Closeable3 closeable;
}

/*
 * Builds a MontageViewerPlugin and keeps it in montageViewer: the plugin gets the shared
 * GatekeeperDefaults, PluginRegistry and TraceSession3 singletons, then the caller's context,
 * session, secondary data, HatchKitContent, Runnable, Closeable3 and the two boolean flags. Only
 * the registry name "All" is accepted.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

import redex.$StoreFenceHelper;

public final class MontageViewerFactory {

    public final MontageViewerPlugin montageViewer;

    public MontageViewerFactory(Context context, FbUserSession session, Closeable3 montageViewParamsFactoryProvider,
            HatchKitContent onSeenStateUpdateCallback, ParcelableSecondaryData montageViewInteractor, Runnable montageViewParams,
            String mimeType, boolean blockListState, boolean variables) {
        // Any other name, including a different letter case, throws the exception built by
        // MessagingUtils2.invalidRegistryName before a plugin exists; a null name throws a
        // NullPointerException here.
        if (!mimeType.equals("All")) {
            throw MessagingUtils2.invalidRegistryName(mimeType);
        }
        MontageViewerPlugin view = new MontageViewerPlugin();
        view.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
        view.pluginRegistry = PluginRegistry.INSTANCE;
        view.traceSession = TraceSession3.INSTANCE;
        view.context = context;
        view.secondaryData = montageViewInteractor;
        view.hatchKitContent = onSeenStateUpdateCallback;
        view.userSession = session;
        view.blockListState = blockListState;
        view.variables = variables;
        view.runnable = montageViewParams;
        view.closeable = montageViewParamsFactoryProvider;
        // Volatile write once every plugin field is set; earlier stores cannot be reordered past a
        // volatile write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.montageViewer = view;
    }
}

/*
 * Builds a ThreadViewPlugins for the hook "All". It fills in the shared GatekeeperDefaults,
 * PluginRegistry and RuntimeMetrics instances and the thread-specific arguments, and throws
 * ExceptionUtil.forUnknownName for any other hook.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

import redex.$StoreFenceHelper;

public final class ThreadViewHolder3 {
    public final ThreadViewPlugins threadView;

    public ThreadViewHolder3(HostScreen host, FbUserSession session, ThreadKey emptyThreadKey, HatchKitContent hatchKitContent, ThreadRowContext threadRowContext, ParcelableSecondaryData secondaryData, String hook) {
        // Only "All" is accepted; the early return skips the throw below, and a null hook fails on
        // equals.
        if (hook.equals("All")) {
            ThreadViewPlugins builder = new ThreadViewPlugins();
            builder.gatekeeperDefaults = GatekeeperDefaults.instance;
            builder.pluginRegistry = PluginRegistry.instance;
            builder.runtimeMetrics = RuntimeMetrics.instance;
            builder.session = session;
            builder.threadRowContext = threadRowContext;
            builder.hostScreen = host;
            // The emptyThreadKey argument is stored unchanged as the builder's threadKey.
            builder.threadKey = emptyThreadKey;
            builder.secondaryData = secondaryData;
            builder.hatchKitContent = hatchKitContent;
            // Written after the last builder field and before the assignment to threadView.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.threadView = builder;
            return;
        }
        throw ExceptionUtil.forUnknownName(hook);
    }
}

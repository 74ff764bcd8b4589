/*
 * Builds a thread summary configuration, and accepts only the registry name "All". It fills in
 * shared defaults for gatekeepers, the plugin registry and the logger, and adds the caller's
 * context, user session and component registry. Any other name throws the exception returned by
 * MessagingUtils2.invalidRegistryName.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class ThreadSummaryBuilder2 {
    public final ThreadSummaryConfig config;

    public ThreadSummaryBuilder2(Context context, FbUserSession fbUserSession, ComponentRegistry2 componentRegistry2, String str) {
        // A null name throws NullPointerException here, because equals is called on it.
        if (str.equals("All")) {
            ThreadSummaryConfig threadSummaryConfig = new ThreadSummaryConfig();
            threadSummaryConfig.gatekeepers = GatekeeperDefaults.defaults;
            threadSummaryConfig.pluginRegistry = PluginRegistry.instance;
            threadSummaryConfig.logger = TraceSession3.logger;
            threadSummaryConfig.session = fbUserSession;
            threadSummaryConfig.context = context;
            threadSummaryConfig.registry = componentRegistry2;
            // This volatile write comes after all the field stores and before the config is
            // assigned, so it orders those stores ahead of the assignment.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.config = threadSummaryConfig;
            return;
        }
        throw MessagingUtils2.invalidRegistryName(str);
    }
}

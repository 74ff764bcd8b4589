/*
 * Assembles the ThreadViewData for a thread view from the caller's session, thread, capabilities
 * and map, plus shared gatekeeper, plugin registry and trace logger instances. Only the registry
 * name "MTV" is accepted. Any other name throws the exception made by
 * MessagingUtils2.invalidRegistryName, so no state is built.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import redex.$StoreFenceHelper;

public final class ThreadViewBuilder {
    public final ThreadViewData threadViewState;

    public ThreadViewBuilder(final FbUserSession fbUserSession, final ThreadInfo2 threadInfo2, final Capabilities capabilities, final HeterogeneousMap heterogeneousMap, final String str) {
        // str.equals dereferences the name, so a null name throws NullPointerException instead.
        if (str.equals("MTV")) {
            ThreadViewData threadViewData = new ThreadViewData();
            threadViewData.gatekeepers = GatekeeperDefaults.INSTANCE;
            threadViewData.registry = PluginRegistry.INSTANCE;
            threadViewData.logger = TraceLogger3.INSTANCE;
            threadViewData.thread = threadInfo2;
            threadViewData.session = fbUserSession;
            threadViewData.capabilities = capabilities;
            threadViewData.map = heterogeneousMap;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.threadViewState = threadViewData;
            return;
        }
        throw MessagingUtils2.invalidRegistryName(str);
    }
}

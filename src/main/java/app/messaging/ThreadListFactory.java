/*
 * Builds a JewelHandlerLoader and keeps it in threadList. Its kill-switch store, experiment
 * overrides and trace logger are set to the GatekeeperDefaults, PluginRegistry and TraceSession3
 * singletons, then the caller's context, session, view and the remaining arguments are stored.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

public final class ThreadListFactory {

    public final JewelHandlerLoader threadList;

    public ThreadListFactory(Context context, View view, FragmentManager spec, FbUserSession session,
            ContentViewManager2 notify, ThreadViewController2 presetValue, String version) {
        // Only "All" is accepted; any other version throws before a loader exists, and null throws
        // a NullPointerException.
        if (!version.equals("All")) {
            throw MessagingUtils2.invalidRegistryName(version);
        }
        JewelHandlerLoader loader = new JewelHandlerLoader();
        loader.killSwitchStore = GatekeeperDefaults.INSTANCE;
        loader.experimentOverrides = PluginRegistry.INSTANCE;
        loader.traceLogger = TraceSession3.INSTANCE;
        loader.context = context;
        loader.userSession = session;
        loader.friendRequestDataSource = notify;
        loader.viewerContext = spec;
        loader.view = view;
        loader.jewelNotification = presetValue;
        // Volatile write after all loader fields are set; earlier stores cannot be reordered past
        // it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.threadList = loader;
    }
}

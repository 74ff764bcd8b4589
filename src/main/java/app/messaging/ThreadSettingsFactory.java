/*
 * Builds a BannerCtaHandlerRegistry and keeps it in threadSettings. Its config store, plugin
 * overrides and tracker are set to the GatekeeperDefaults, PluginRegistry and TraceSession3
 * singletons, followed by the caller's context, handler, session and thread key.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import redex.$StoreFenceHelper;

public final class ThreadSettingsFactory {

    public final BannerCtaHandlerRegistry threadSettings;

    public ThreadSettingsFactory(Context context, FbUserSession userSession, ThreadKey connectBannerLocation,
            BannerActionHandler handler, String entry) {
        // Only "All" is accepted; any other entry throws before a registry exists, and null throws
        // a NullPointerException.
        if (!entry.equals("All")) {
            throw MessagingUtils2.invalidRegistryName(entry);
        }
        BannerCtaHandlerRegistry registry = new BannerCtaHandlerRegistry();
        registry.configStore = GatekeeperDefaults.INSTANCE;
        registry.pluginOverrides = PluginRegistry.INSTANCE;
        // version is set explicitly to -1 rather than left at the int default 0.
        registry.version = -1;
        registry.pluginTracker = TraceSession3.INSTANCE;
        registry.context = context;
        registry.actionHandler = handler;
        registry.userSession = userSession;
        registry.threadKey = connectBannerLocation;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.threadSettings = registry;
    }
}

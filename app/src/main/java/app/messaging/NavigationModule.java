package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

/**
 * Builds the {@link NavigationComponent}; only the registry name "Navigation"
 * is accepted.
 */
public final class NavigationModule {

    public final NavigationComponent component;

    public NavigationModule(Context context, FbUserSession userSession, ActionsMenuConfig actionsMenuConfig,
            HatchKitContent hatchKitContent, String registryName) {
        // A null registryName throws NullPointerException here. Any name other than "Navigation"
        // throws the exception built by Errors.
        if (!registryName.equals("Navigation")) {
            throw Errors.invalidRegistryName(registryName);
        }

        NavigationComponent builder = new NavigationComponent();
        builder.gatekeepers = GatekeeperDefaults.DEFAULT;
        builder.pluginRegistry = PluginRegistry.DEFAULT;
        builder.traceLogger = TraceLogger3.DEFAULT;
        builder.context = context;
        builder.actionsMenuConfig = actionsMenuConfig;
        builder.userSession = userSession;
        builder.hatchKitContent = hatchKitContent;
        // Keep this write after every field store and before component is assigned. Add new fields
        // above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        component = builder;
    }
}

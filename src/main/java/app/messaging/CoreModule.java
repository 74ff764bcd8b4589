/*
 * Accepts only the "Core" registry name, then copies its eleven other arguments into a new
 * CoreComponent together with default gatekeepers, plugin registry and trace logger and a fixed
 * priority.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

/**
 * Builds the {@link CoreComponent}; only the registry name "Core" is accepted.
 */
public final class CoreModule {

    public final CoreComponent component;

    public CoreModule(
            Context context,
            FragmentManager fragmentManager,
            LifecycleOwner lifecycleOwner,
            FbUserSession userSession,
            ActionsMenuConfig actionsMenuConfig,
            ComponentContext2 componentContext,
            ActionHolder2 actionHolder,
            CoreConfig coreConfig,
            HatchKitContent hatchKitContent,
            Long optionalId,
            String registryName,
            String label) {

        // Runs before anything is built: null throws NullPointerException and a wrong name throws
        // TraceUtils' error.
        if (!registryName.equals("Core")) {
            throw TraceUtils.invalidRegistryName(registryName);
        }

        CoreComponent builder = new CoreComponent();
        builder.gatekeepers = GatekeeperDefaults.DEFAULT;
        builder.pluginRegistry = PluginRegistry.DEFAULT;
        // Priority is always -1 from this constructor; no argument can change it.
        builder.priority = -1;
        builder.traceLogger = TraceLogger3.DEFAULT;
        builder.userSession = userSession;
        builder.context = context;
        builder.componentContext = componentContext;
        builder.coreConfig = coreConfig;
        builder.actionsMenuConfig = actionsMenuConfig;
        builder.lifecycleOwner = lifecycleOwner;
        builder.fragmentManager = fragmentManager;
        builder.label = label;
        builder.hatchKitContent = hatchKitContent;
        // optionalId is a boxed Long and is stored as given, null included.
        builder.optionalId = optionalId;
        builder.actionHolder = actionHolder;
        // Keep this write last among the builder steps, just before component is assigned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        component = builder;
    }
}

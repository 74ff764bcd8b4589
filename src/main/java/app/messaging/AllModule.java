/*
 * Checks that it was asked for the "All" registry, then fills a new AllComponent with shared
 * defaults and the given arguments and exposes it as component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Builds the {@link AllComponent}; only the registry name "All" is accepted.
 */
public final class AllModule {

    public final AllComponent component;

    public AllModule(
            FbUserSession userSession,
            ComponentContext2 componentContext,
            ModuleHolder holder,
            MigColorScheme colorScheme,
            String registryName,
            List entries,
            long sequence) {

        // A null registryName throws NullPointerException here, and any other name throws the
        // error TraceUtils builds, so no component is created.
        if (!registryName.equals("All")) {
            throw TraceUtils.invalidRegistryName(registryName);
        }

        AllComponent builder = new AllComponent();
        builder.gatekeepers = GatekeeperDefaults.DEFAULT;
        builder.userSession = userSession;
        builder.componentContext = componentContext;
        builder.holder = holder;
        builder.sequence = sequence;
        builder.pluginRegistry = PluginRegistry.DEFAULT;
        builder.traceLogger = TraceLogger3.DEFAULT;
        builder.colorScheme = colorScheme;
        builder.entries = entries;
        // This write comes after every builder field and before component is assigned; keep new
        // field assignments above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        component = builder;
    }
}

/*
 * Takes no dependencies: after checking the registry name it builds a TeePluginComponent holding
 * only the default gatekeepers, plugin registry and trace logger.
 */
package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Builds the {@link TeePluginComponent}; only the registry name
 * "TeePluginImplementations" is accepted.
 */
public final class TeePluginModule {

    public final TeePluginComponent component;

    public TeePluginModule(String registryName) {
        // A null name throws NullPointerException from equals.
        if (!registryName.equals("TeePluginImplementations")) {
            throw TraceUtils.invalidRegistryName(registryName);
        }

        TeePluginComponent builder = new TeePluginComponent();
        builder.gatekeepers = GatekeeperDefaults.DEFAULT;
        builder.pluginRegistry = PluginRegistry.DEFAULT;
        builder.traceLogger = TraceLogger3.DEFAULT;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        component = builder;
    }
}

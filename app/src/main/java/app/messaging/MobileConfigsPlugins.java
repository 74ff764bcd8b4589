package app.messaging;

/**
 * The plugin set that MobileConfigsHolder builds for the hook "XwaMobileConfigs": only the three shared singletons.
 */
public final class MobileConfigsPlugins {
    public GatekeeperDefaults gatekeeperDefaults;
    public PluginRegistry pluginRegistry;
    public RuntimeMetrics runtimeMetrics;
}

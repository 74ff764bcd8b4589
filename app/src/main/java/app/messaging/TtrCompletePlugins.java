package app.messaging;

/**
 * The plugin set that TtrCompleteHolder builds for the hook "TTRCMPL": only the three shared singletons.
 */
public final class TtrCompletePlugins {
    public GatekeeperDefaults gatekeeperDefaults;
    public PluginRegistry pluginRegistry;
    public RuntimeMetrics runtimeMetrics;
}

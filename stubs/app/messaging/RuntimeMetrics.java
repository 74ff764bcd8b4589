/*
 * Stand-in for the plugin framework's shared runtime metrics, which the build tooling generates and
 * which can't be had here: the plugin holders hand its one instance to each plugin set they build,
 * beside GatekeeperDefaults and PluginRegistry; it records nothing.
 */
package app.messaging;

public final class RuntimeMetrics {
    public static final RuntimeMetrics instance = new RuntimeMetrics();

    private RuntimeMetrics() {
    }
}

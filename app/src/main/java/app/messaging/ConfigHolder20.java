/*
 * Wraps a single MsysLifecyclePlugin reference in a final field.
 */
package app.messaging;

public final class ConfigHolder20 {

    public final MsysLifecyclePlugin config;

    public ConfigHolder20(MsysLifecyclePlugin plugin) {
        this.config = plugin;
    }
}

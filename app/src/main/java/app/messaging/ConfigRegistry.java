/*
 * Collects plugins, handlers and interceptors in insertion order. Plugins are added here; handlers
 * and interceptors are added through the PluginBuilder passed to each plugin's configuration
 * callback.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ConfigRegistry {
    public final HandlerConfigHolder host;
    public final ArrayList handlers;
    public final ArrayList plugins;
    public final ArrayList interceptors;

    public ConfigRegistry(HandlerConfigHolder host) {
        ArrayList plugins = new ArrayList();
        ArrayList handlers = new ArrayList();
        ArrayList interceptors = new ArrayList();
        this.interceptors = interceptors;
        this.handlers = handlers;
        this.host = host;
        this.plugins = plugins;
    }

    public final void addPlugin(SourceProvider4 plugin, Function1 config) {
        PluginBuilder builder = new PluginBuilder(this);
        ArrayList plugins = this.plugins;
        // The plugin is appended before its callback runs, so it is already registered while the
        // callback executes; adding at size() is a plain append.
        plugins.add(plugins.size(), plugin);
        config.invoke(builder);
    }

}

/*
 * Supplies two plugin lists, built anew on each call. getFirst holds an action plugin and then a
 * status plugin, each given its own dependencies. getSecond holds a secondary fallback plugin
 * followed by its footer, both built with 0. The error reporter is kept as a field.
 */
package app.messaging;

import java.util.AbstractCollection;

public final class SecondaryPluginProviderImpl implements PluginProvider {
    public final ActionDependencies actionDependencies;
    public final StatusDependencies statusDependencies;
    public final ErrorReporter2 errorReporter;

    public SecondaryPluginProviderImpl(StatusDependencies statusDependencies, ActionDependencies actionDependencies, ErrorReporter2 errorReporter2) {
        this.actionDependencies = actionDependencies;
        this.statusDependencies = statusDependencies;
        this.errorReporter = errorReporter2;
    }

    @Override
    public PluginList getFirst() {
        // The action plugin is added before the status plugin, which fixes their order in the
        // list.
        PluginList pluginList = ProviderHelpers.newPluginList();
        ActionDependencies actionDependencies = this.actionDependencies;
        ActionPlugin actionPlugin = new ActionPlugin(actionDependencies);
        AbstractCollection items = pluginList.items;
        items.add(actionPlugin);
        StatusDependencies statusDependencies = this.statusDependencies;
        items.add(new StatusPlugin(statusDependencies));
        return pluginList;
    }

    @Override
    public PluginList getSecond() {
        PluginList pluginList = ProviderHelpers.newPluginList();
        // Each call creates new fallback instances that take no dependencies.
        SecondaryFallbackPlugin secondaryFallbackPlugin = new SecondaryFallbackPlugin(0);
        AbstractCollection items = pluginList.items;
        items.add(secondaryFallbackPlugin);
        items.add(new SecondaryFallbackFooterPlugin(0));
        return pluginList;
    }
}

/*
 * Supplies two plugin lists, each built fresh on every call from dependencies passed to the
 * constructor. getFirst holds the main plugins in a fixed order. getSecond holds a fallback plugin
 * followed by its footer, both constructed with 0.
 */
package app.messaging;

import java.util.AbstractCollection;

public final class PluginProviderImpl implements PluginProvider {
    public final CarrierSignalDependencies carrierSignalDependencies;
    public final ZeroDependencies zeroDependencies;
    public final PluginEnvironment environment;
    public final UtilityHolderP utilityHolder;
    public final ZeroStateDependencies zeroStateDependencies;
    public final PluginSettings settings;
    public final PluginRegistry registry;

    public PluginProviderImpl(PluginEnvironment pluginEnvironment, PluginRegistry pluginRegistry, PluginSettings pluginSettings, CarrierSignalDependencies carrierSignalDependencies, UtilityHolderP utilityHolderP, ZeroStateDependencies zeroStateDependencies, ZeroDependencies zeroDependencies) {
        this.carrierSignalDependencies = carrierSignalDependencies;
        this.zeroDependencies = zeroDependencies;
        this.environment = pluginEnvironment;
        this.utilityHolder = utilityHolderP;
        this.zeroStateDependencies = zeroStateDependencies;
        this.settings = pluginSettings;
        this.registry = pluginRegistry;
    }

    @Override
    public PluginList getFirst() {
        // The order of the adds is the order of the list: carrier signal, zero, utility, zero
        // state, and then the zero footer last.
        PluginList pluginList = ProviderHelpers.newPluginList();
        CarrierSignalDependencies carrierSignalDependencies = this.carrierSignalDependencies;
        CarrierSignalPlugin carrierSignalPlugin = new CarrierSignalPlugin(carrierSignalDependencies);
        AbstractCollection items = pluginList.items;
        items.add(carrierSignalPlugin);
        ZeroDependencies zeroDependencies = this.zeroDependencies;
        items.add(new ZeroPlugin(zeroDependencies));
        UtilityHolderP utilityHolderP = this.utilityHolder;
        items.add(new UtilityPlugin(utilityHolderP));
        ZeroStateDependencies zeroStateDependencies = this.zeroStateDependencies;
        items.add(new ZeroStatePlugin(zeroStateDependencies));
        // The footer gets the same ZeroDependencies instance as ZeroPlugin, so both share one
        // dependency object.
        items.add(new ZeroFooterPlugin(zeroDependencies));
        return pluginList;
    }

    @Override
    public PluginList getSecond() {
        PluginList pluginList = ProviderHelpers.newPluginList();
        // The fallback plugins take no dependencies, and each call creates new instances of them.
        FallbackPlugin fallbackPlugin = new FallbackPlugin(0);
        AbstractCollection items = pluginList.items;
        items.add(fallbackPlugin);
        items.add(new FallbackFooterPlugin(0));
        return pluginList;
    }
}

/*
 * A view that SessionPluginSelectorFactory, FragmentPluginSelectorFactory implement. It holds only
 * the methods that the implementers mark @Override.
 */
package app.messaging;

public interface PluginSelectorProvider {
    PluginSelector createSelector();

    Class getSelectorClass();
}

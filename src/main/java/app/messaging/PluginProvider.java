/*
 * A view that PluginProviderImpl, SecondaryPluginProviderImpl implement. It holds only the methods
 * that the implementers mark @Override.
 */
package app.messaging;

public interface PluginProvider {
    PluginList getFirst();

    PluginList getSecond();
}

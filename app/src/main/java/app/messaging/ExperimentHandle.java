/*
 * Shares one ServiceLocator7, obtained once from ProviderFactory2.providerOf for a fixed numeric
 * id.
 */
package app.messaging;

public abstract class ExperimentHandle {
    public static final ServiceLocator7 handle = ProviderFactory2.providerOf(196744);
}

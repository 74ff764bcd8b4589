/*
 * Holds a perf marker provider and a second provider fetched by key.
 */
package app.messaging;

public final class ProviderPairB {
    public final ServiceLocator7 provider = Utils.getPerfMarkerC();
    public final ServiceLocator7 provider2 = ProviderFactory2.get(82458);
}

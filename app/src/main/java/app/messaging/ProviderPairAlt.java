/*
 * Holds two service locators, each looked up by its own key.
 */
package app.messaging;

public final class ProviderPairAlt {
    public final ServiceLocator7 provider = ServiceLocator8.get(196909);
    public final ServiceLocator7 provider2 = ServiceLocator8.get(83537);
}

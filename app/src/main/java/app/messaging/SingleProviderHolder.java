/*
 * Holds the ServiceLocator7 from ProviderFactory2.getProvider(16594), obtained per instance.
 */
package app.messaging;

public final class SingleProviderHolder {
    public final ServiceLocator7 provider = ProviderFactory2.getProvider(16594);
}

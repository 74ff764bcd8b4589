/*
 * Holds the ServiceLocator7 returned by ServiceLocator8.getProvider(49165), fetched per instance.
 */
package app.messaging;

public final class LazyProviderHolder2 {
    public final ServiceLocator7 provider = ServiceLocator8.getProvider(49165);
}

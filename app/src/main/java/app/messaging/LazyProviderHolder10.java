/*
 * Holds a lazy provider that ServiceLocator8 fetches by numeric key for each instance.
 */
package app.messaging;

public final class LazyProviderHolder10 {
    public final LazyProvider4 provider = ServiceLocator8.lazy(213042);
}

/*
 * Holds a mutable CachedState and the lazy provider from ResultWrapper.
 */
package app.messaging;

public final class CachedStateProviderHolder {
    public CachedState cachedState;
    public final ServiceLocator7 provider = ResultWrapper.getLazyProvider();
}

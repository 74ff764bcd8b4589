/*
 * Holds one ServiceLocator7 from ResultWrapper.createLazyProvider; the field is final and set per
 * instance.
 */
package app.messaging;

public final class LazyProviderHolder4 {
    public final ServiceLocator7 provider = ResultWrapper.createLazyProvider();
}

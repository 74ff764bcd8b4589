/*
 * Keeps the ServiceLocator7 returned by ProviderFactory.appScoped() at construction, like
 * ProviderHolderG2.
 */
package app.messaging;

public final class ProviderHolderH2 {

    public final ServiceLocator7 provider = ProviderFactory.appScoped();
}

/*
 * Keeps the ServiceLocator7 that ProviderFactory.appScoped() returns when this holder is built.
 */
package app.messaging;

public final class ProviderHolderG2 {

    public final ServiceLocator7 provider = ProviderFactory.appScoped();
}

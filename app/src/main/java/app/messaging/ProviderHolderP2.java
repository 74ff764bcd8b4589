/*
 * Keeps the ServiceLocator7 that ProviderFactory.userScoped() returns when this holder is built.
 */
package app.messaging;

public final class ProviderHolderP2 {

    public final ServiceLocator7 provider = ProviderFactory.userScoped();
}

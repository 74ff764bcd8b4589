package app.messaging;

/**
 * Keeps the ServiceLocator7 that ProviderFactory.userScoped() returns when this holder is built.
 */
public final class DefaultProviderHolder {

    public final ServiceLocator7 provider = ProviderFactory.userScoped();
}

package app.messaging;

/**
 * Keeps the ServiceLocator7 that ProviderFactory.userScoped() returns at construction.
 */
public final class UserScopedProviderA {

    public final ServiceLocator7 provider = ProviderFactory.userScoped();
}

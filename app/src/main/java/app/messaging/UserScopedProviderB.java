package app.messaging;

/**
 * Keeps the ServiceLocator7 that ServiceLocator8.lazy(231386) returns when the holder is
 * constructed.
 */
public final class UserScopedProviderB {

    public final ServiceLocator7 provider = ServiceLocator8.lazy(231386);
}

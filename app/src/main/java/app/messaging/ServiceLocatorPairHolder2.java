package app.messaging;

/**
 * Both locator fields start null, and first and second may refer to the same object.
 */
public final class ServiceLocatorPairHolder2 {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
}

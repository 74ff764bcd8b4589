/*
 * Obtains one service from ProviderFactory2 for each instance, when the instance is constructed.
 */
package app.messaging;

public final class ServiceHolder13 {
    public final ServiceLocator7 service = ProviderFactory2.create(131177);
}

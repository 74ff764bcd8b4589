/*
 * Gets the service with id 132648 from ProviderFactory2 once, at construction.
 */
package app.messaging;

public final class LazyServiceHolder132648 {
    public final ServiceLocator7 service;

    public LazyServiceHolder132648() {
        this.service = ProviderFactory2.create(132648);
    }
}

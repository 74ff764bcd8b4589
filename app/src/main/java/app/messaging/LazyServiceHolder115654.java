/*
 * Gets the service with id 115654 from ProviderFactory2 once, at construction.
 */
package app.messaging;

public final class LazyServiceHolder115654 {
    public final ServiceLocator7 service;

    public LazyServiceHolder115654() {
        this.service = ProviderFactory2.create(115654);
    }
}

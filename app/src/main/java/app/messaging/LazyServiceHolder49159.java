/*
 * Gets the service with id 49159 from ProviderFactory2 once, at construction, and keeps it.
 */
package app.messaging;

public final class LazyServiceHolder49159 {
    public final ServiceLocator7 service;

    public LazyServiceHolder49159() {
        this.service = ProviderFactory2.create(49159);
    }
}

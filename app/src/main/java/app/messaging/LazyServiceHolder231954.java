/*
 * Gets the service with id 231954 from ProviderFactory2 once, at construction.
 */
package app.messaging;

public final class LazyServiceHolder231954 {
    public final ServiceLocator7 service;

    public LazyServiceHolder231954() {
        this.service = ProviderFactory2.create(231954);
    }
}

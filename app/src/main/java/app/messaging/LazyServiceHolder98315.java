/*
 * Looks up the service with id 98315 once, at construction, and keeps it.
 */
package app.messaging;

public final class LazyServiceHolder98315 {
    public final ServiceLocator7 service;

    public LazyServiceHolder98315() {
        this.service = ServiceLocator8.lookup(98315);
    }
}

/*
 * Looks up the service with id 82098 once, at construction, and keeps it.
 */
package app.messaging;

public final class LazyServiceHolder82098 {
    public final ServiceLocator7 service;

    public LazyServiceHolder82098() {
        this.service = ServiceLocator8.lookup(82098);
    }
}

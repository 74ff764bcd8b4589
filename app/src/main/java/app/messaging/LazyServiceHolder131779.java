/*
 * Looks up the service with id 131779 once, at construction, and keeps it.
 */
package app.messaging;

public final class LazyServiceHolder131779 {
    public final ServiceLocator7 service;

    public LazyServiceHolder131779() {
        this.service = ServiceLocator8.lookup(131779);
    }
}

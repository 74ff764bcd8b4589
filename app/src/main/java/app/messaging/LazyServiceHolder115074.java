/*
 * Looks up the service with id 115074 once, at construction, and keeps it.
 */
package app.messaging;

public final class LazyServiceHolder115074 {
    public final ServiceLocator7 service;

    public LazyServiceHolder115074() {
        this.service = ServiceLocator8.lookup(115074);
    }
}

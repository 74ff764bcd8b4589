/*
 * Looks up the service with id 147989 once, at construction, and keeps it.
 */
package app.messaging;

public final class LazyServiceHolder147989 {
    public final ServiceLocator7 service;

    public LazyServiceHolder147989() {
        this.service = ServiceLocator8.lookup(147989);
    }
}

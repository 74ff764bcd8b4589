/*
 * Looks up the service with id 231995 once, at construction, and keeps it.
 */
package app.messaging;

public final class LazyServiceHolder231995 {
    public final ServiceLocator7 service;

    public LazyServiceHolder231995() {
        this.service = ServiceLocator8.lookup(231995);
    }
}

/*
 * Looks up the service with id 229798 once, at construction, and keeps it.
 */
package app.messaging;

public final class LazyServiceHolder229798 {
    public final ServiceLocator7 service;

    public LazyServiceHolder229798() {
        this.service = ServiceLocator8.lookup(229798);
    }
}

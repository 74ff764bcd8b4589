/*
 * Looks up id 131779 at construction, the same id that LazyServiceHolder131779 uses.
 */
package app.messaging;

public final class LazyServiceHolder131779B {
    public final ServiceLocator7 service;

    public LazyServiceHolder131779B() {
        this.service = ServiceLocator8.lookup(131779);
    }
}

/*
 * Looks up services 149134 and 149135 once, at construction, and keeps both.
 */
package app.messaging;

public final class LazyServicePairHolder {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolder() {
        this.service = ServiceLocator8.lookup(149134);
        this.serviceB = ServiceLocator8.lookup(149135);
    }
}

/*
 * Holds a single ManagedService as a ServiceReference, set once at construction.
 */
package app.messaging;

public final class ServiceHolder11 implements ServiceReference {
    public final ManagedService service;

    public ServiceHolder11(ManagedService service) {
        this.service = service;
    }
}

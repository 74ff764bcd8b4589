/*
 * Resolves two ServiceLocator8 lookups by numeric id once at construction and keeps them as final
 * fields.
 */
package app.messaging;

/**
 * Service lookup pair
 */
public final class ServiceLookupPair {
    public final ServiceLocator7 first;
    public final ServiceLocator7 second;

    public ServiceLookupPair() {
        this.first = ServiceLocator8.get(131089);
        this.second = ServiceLocator8.get(83581);
    }
}

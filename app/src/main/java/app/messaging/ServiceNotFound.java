/*
 * A ServiceEvent marker with no fields. Any two instances are equal, hash alike and print alike,
 * so callers can reuse INSTANCE instead of allocating a new one.
 */
package app.messaging;

public final class ServiceNotFound extends ServiceEvent {
    public static final ServiceNotFound INSTANCE = new ServiceNotFound(0);

    public ServiceNotFound() {}

    @Override
    public boolean equals(Object other) {
        // The class is final and holds no state, so its type alone decides equality.
        return this == other || other instanceof ServiceNotFound;
    }

    @Override
    public int hashCode() {
        return -2012478539;
    }

    @Override
    public String toString() {
        return "ServiceNotFound";
    }

    // Constructor used for the shared instance.
    public ServiceNotFound(int ignored) {}
}

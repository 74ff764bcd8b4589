/*
 * A ServiceEvent marker with no fields. Every instance equals every other, hashes to one fixed
 * constant and prints the same name, so the shared INSTANCE and any new instance can be used in
 * place of each other.
 */
package app.messaging;

public final class ServiceDiscoveryTimeout extends ServiceEvent {
    /**
     * Built through the int overload, which does the same as the no-arg constructor.
     */
    public static final ServiceDiscoveryTimeout INSTANCE = new ServiceDiscoveryTimeout(0);

    public ServiceDiscoveryTimeout() {}

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ServiceDiscoveryTimeout;
    }

    @Override
    public int hashCode() {
        return -566087977;
    }

    @Override
    public String toString() {
        return "ServiceDiscoveryTimeout";
    }

    // Constructor used for the shared instance.
    public ServiceDiscoveryTimeout(int ignored) {}
}

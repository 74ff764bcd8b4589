/*
 * Holds one final ServiceState2 that the constructor sets.
 */
package app.messaging;

public final class ServiceStateHolder2 {
    public final ServiceState2 state;

    public ServiceStateHolder2(ServiceState2 serviceState) {
        this.state = serviceState;
    }
}

/*
 * Keeps one ServiceState2, passed in at construction, in a final field.
 */
package app.messaging;

public final class ServiceStateHolder {
    public final ServiceState2 state;

    public ServiceStateHolder(ServiceState2 serviceState) {
        this.state = serviceState;
    }
}

/*
 * Observes a LifecycleHost, as the host is given one through setObserver.
 */
package app.messaging;

public interface HostObserver {
}

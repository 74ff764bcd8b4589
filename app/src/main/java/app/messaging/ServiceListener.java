/*
 * The listener that a ServiceState2 holds for its service.
 */
package app.messaging;

public class ServiceListener {
}

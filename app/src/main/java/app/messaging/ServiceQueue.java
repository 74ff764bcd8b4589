/*
 * The queue that a ServiceState2 holds for its service's work.
 */
package app.messaging;

public class ServiceQueue {
}

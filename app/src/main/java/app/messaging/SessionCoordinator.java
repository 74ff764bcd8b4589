/*
 * Coordinates the work of one user session; its holders keep it.
 */
package app.messaging;

public class SessionCoordinator {
}

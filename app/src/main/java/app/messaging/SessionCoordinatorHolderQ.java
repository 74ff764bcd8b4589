/*
 * Wraps the SessionCoordinator passed to the constructor in an unchangeable field.
 */
package app.messaging;

public final class SessionCoordinatorHolderQ {

    public final SessionCoordinator value;

    public SessionCoordinatorHolderQ(SessionCoordinator sessionCoordinator) {
        this.value = sessionCoordinator;
    }
}

/*
 * Holds one SessionCoordinator from its constructor; value is never reassigned afterwards.
 */
package app.messaging;

public final class SessionCoordinatorHolderS {

    public final SessionCoordinator value;

    public SessionCoordinatorHolderS(SessionCoordinator sessionCoordinator) {
        this.value = sessionCoordinator;
    }
}

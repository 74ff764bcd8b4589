/*
 * A view that SecurityAlertsNavigator implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface NavigationCallbacks {
    void onOpenDetails();

    void onOpenSessions();
}

/*
 * The app-state tracker that a ResultFactory3 is given third; the factory only hands it on.
 */
package app.messaging;

public interface AppStateTracker {
}

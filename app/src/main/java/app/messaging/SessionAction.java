/*
 * An action that a person takes within a session; a holder keeps it with its label and the session.
 */
package app.messaging;

public class SessionAction {
}

package app.messaging;

/**
 * The state of a sign-in that a session manager reports.
 */
public interface AuthState {
}

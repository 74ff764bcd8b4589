package app.messaging;

/**
 * A source of the user session (UserSessionSourceHolder keeps one).
 */
public interface UserSessionSource {
}

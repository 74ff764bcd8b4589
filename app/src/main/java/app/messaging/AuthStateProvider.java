package app.messaging;

/**
 * Gives the state of the sign-in (see ValueHolder27).
 */
public interface AuthStateProvider {
}

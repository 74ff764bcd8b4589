package app.messaging;

/**
 * The key of a scope that scoped values (of a message, a thread, a user) are kept under.
 */
public interface ScopeKey {
}

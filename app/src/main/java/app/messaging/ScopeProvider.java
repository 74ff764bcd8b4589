package app.messaging;

/**
 * Provides the scope that lazily bound values are kept in.
 */
public class ScopeProvider {
}

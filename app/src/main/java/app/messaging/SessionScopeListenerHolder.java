/*
 * Pairs a SessionScope with a ScopeListener; both start null.
 */
package app.messaging;

public final class SessionScopeListenerHolder {
    public SessionScope scope;
    public ScopeListener listener;
}

package app.messaging;

/**
 * Told when the current scope changes.
 */
public interface ScopeListener {
    void onScopeChanged(ScopeKind scope);
}

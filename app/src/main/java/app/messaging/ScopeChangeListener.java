/*
 * Closes the crash reporter's active session when its current scope equals the scope this listener
 * was built with.
 */
package app.messaging;

public final class ScopeChangeListener implements ScopeListener {
    public final ScopeKind scope;

    public ScopeChangeListener(ScopeKind scope) {
        this.scope = scope;
    }

    @Override
    public final void onScopeChanged(ScopeKind changedScope) {
        // The changed-scope argument is ignored; only the reporter's global scope is compared.
        if (Preconditions2.areEqual(CrashReporter.currentScope, this.scope)) {
            ScopeSession session = CrashReporter.activeSession;
            if (session != null) {
                session.close();
            }
        }
    }
}

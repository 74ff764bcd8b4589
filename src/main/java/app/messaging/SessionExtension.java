/*
 * Base for add-ons bound to a BrowserSession, each with its own scope built from the session
 * scope's context; extensionStart calls onSessionStarted and extensionStop tears down.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

public abstract class SessionExtension {
    public final CoroutineScope scope;
    public final BrowserSession session;

    public SessionExtension(BrowserSession session) {
        Preconditions2.checkParam(session);
        this.session = session;
        this.scope = CoroutineLauncher2.createScope(ScopeContexts.contextOf(session.sessionScope));
    }

    public final void extensionStart() {
        onSessionStarted();
    }

    public abstract void onSessionStarted();

    public final void extensionStop() {
        // The hook runs before the extension's scope is cancelled.
        onSessionDestroyed();
        CoroutineLauncher2.cancel(null, scope);
    }

    public final CoroutineScope getScope() {
        return scope;
    }

    public final BrowserSession getSession() {
        return session;
    }

    public void onSessionDestroyed() {
    }
}

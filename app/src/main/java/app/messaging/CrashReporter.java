/*
 * The crash reporter's scope bookkeeping: the scope it reports in now and the session open in that
 * scope, which ScopeChangeListener closes when its scope is the current one.
 */
package app.messaging;

public final class CrashReporter {
    public static volatile ScopeKind currentScope;
    public static volatile ScopeSession activeSession;

    private CrashReporter() {
    }
}

/*
 * Lazies of services scoped to a session (or another scope object): the service behind id in that
 * scope is looked up on first use (see ServiceTable), not when the lazy is made.
 */
package app.messaging;

public final class SessionScopedValues {
    private SessionScopedValues() {
    }

    public static LazyValue getLazy(Object scope, int id) {
        return new LazyValue(() -> ServiceTable.get(id, scope));
    }
}

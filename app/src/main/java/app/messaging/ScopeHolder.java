/*
 * Immutable wrapper keeping the scope provider passed to its constructor.
 */
package app.messaging;

public final class ScopeHolder {
    public final ScopeProvider scope;

    public ScopeHolder(final ScopeProvider scope) {
        this.scope = scope;
    }
}

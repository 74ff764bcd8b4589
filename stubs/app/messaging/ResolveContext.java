/*
 * Stand-in for the maker's UI component framework (not available): one pass that resolves a
 * component tree into layout nodes. A deferred pass only records the children of containers
 * (resolveDeferred resolves them later); a cancelled pass stops at the next child.
 */
package app.messaging;

public final class ResolveContext {
    private final boolean deferred;
    private volatile boolean cancelled;

    public ResolveContext(boolean deferred) {
        this.deferred = deferred;
    }

    public boolean isDeferred() {
        return deferred;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }
}

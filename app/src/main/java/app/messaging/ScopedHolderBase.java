/*
 * The base of a holder scoped to one preferences store: it keeps the store and the scope's
 * boxed value (null where none is given).
 */
package app.messaging;

public abstract class ScopedHolderBase {
    public final PrefsStore store;
    public final Long scopeValue;

    public ScopedHolderBase(PrefsStore store, Long scopeValue) {
        this.store = store;
        this.scopeValue = scopeValue;
    }
}

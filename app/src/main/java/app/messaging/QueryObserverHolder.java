/*
 * Wraps one QueryObserver in a final field, set at construction.
 */
package app.messaging;

public final class QueryObserverHolder {
    public final QueryObserver source;
    public QueryObserverHolder(QueryObserver source) {
        this.source = source;
    }
}

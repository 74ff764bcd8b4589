/*
 * Immutable record that ties a value to its RecordKey and source CacheEntry, all fixed at
 * construction.
 */
package app.messaging;

public final class ImmutableRecord implements ResultWrapper3 {

    public final RecordKey key;
    public final Object value;
    public final CacheEntry source;

    public ImmutableRecord(CacheEntry source, RecordKey key, Object value) {
        this.value = value;
        this.source = source;
        this.key = key;
    }
}

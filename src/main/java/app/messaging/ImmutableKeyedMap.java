package app.messaging;

public interface ImmutableKeyedMap<K, V> extends MultiMapBase<K, V> {
    EntrySet getEntries();

    /**
     * Both edits return a map, so callers must use the returned value.
     */
    ImmutableKeyedMap withEntry(Object key, Object value);

    ImmutableKeyedMap withoutKey(Object key);
}

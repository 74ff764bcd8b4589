package app.messaging;

/**
 * The entry that PersistentOrderedMap keeps for each key: the key's value and the keys before and
 * after it in insertion order (NullValue.INSTANCE at either end). Entries are immutable; a change
 * puts a new NodeValue in the map.
 */
public final class NodeValue {
    public final Object value;
    public final Object previousKey;
    public final Object nextKey;

    public NodeValue(Object value, Object previousKey, Object nextKey) {
        this.value = value;
        this.previousKey = previousKey;
        this.nextKey = nextKey;
    }
}

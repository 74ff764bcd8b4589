/*
 * A Map.Entry that reads and writes a QueryParams map's key and value arrays at a fixed slot index
 * instead of holding its own copy. It records the map's modCount at creation and throws
 * ConcurrentModificationException once that count changes, so an entry stays usable only until the
 * map is next modified.
 */
package app.messaging;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class HashMapEntry implements Map.Entry, MutableMapEntry {
    public final QueryParams map;
    public final int index;
    public final int expectedModCount;

    public HashMapEntry(QueryParams map, int index) {
        this.map = map;
        this.index = index;
        QueryParams sentinel = QueryParams.sentinel;
        this.expectedModCount = map.modCount;
    }

    private final void checkModCount() {
        QueryParams map = this.map;
        QueryParams sentinel = QueryParams.sentinel;
        if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException(
                "The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality follows the Map.Entry contract, so this entry equals any entry with equal key
        // and value, whatever its class.
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (Preconditions2.areEqual(entry.getKey(), getKey())
                && Preconditions2.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object getKey() {
        QueryParams map = this.map;
        QueryParams sentinel = QueryParams.sentinel;
        if (map.modCount != this.expectedModCount) {
            checkModCount();
        }
        return map.keysArray[this.index];
    }

    @Override
    public Object getValue() {
        QueryParams map = this.map;
        QueryParams sentinel = QueryParams.sentinel;
        if (map.modCount != this.expectedModCount) {
            checkModCount();
        }
        Object[] values = map.valuesArray;
        // A null values array becomes an exception here rather than being read.
        if (values == null) {
            Preconditions2.checkNotNull(values);
            throw ExceptionFactory.createAndThrow();
        }
        return values[this.index];
    }

    @Override
    public int hashCode() {
        int keyHash = MessagingUtils2.hashCodeOrZero(getKey());
        Object value = getValue();
        // Map.Entry hash rule: key hash XOR value hash, with a null value counting as 0.
        return (value != null ? value.hashCode() : 0) ^ keyHash;
    }

    @Override
    public Object setValue(Object newValue) {
        // Checked first so that writing through a stale entry fails before touching a slot that
        // may now hold another key.
        checkModCount();
        QueryParams map = this.map;
        map.ensureMutable();
        Object[] values = map.valuesArray;
        // The values array may not exist yet; it is created sized to keysArray so the write at
        // this index fits.
        if (values == null) {
            values = new Object[map.keysArray.length];
            map.valuesArray = values;
        }
        int index = this.index;
        Object oldValue = values[index];
        values[index] = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionFactory.newStringBuilder();
        sb.append(getKey());
        sb.append('=');
        return CollectionFactory.appendValue(getValue(), sb);
    }
}

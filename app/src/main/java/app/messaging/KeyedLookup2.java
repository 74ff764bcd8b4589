/*
 * Exposes an Integer key and looks up an Object by an Integer key, or a Long by a long key.
 */
package app.messaging;

public interface KeyedLookup2 {
    default Integer getKey() {
        return null;
    }

    default Object lookup(Integer key) {
        return null;
    }

    default Long lookup(long key) {
        return null;
    }
}

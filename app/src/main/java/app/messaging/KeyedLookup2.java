/*
 * Exposes an Integer key and looks up an Object by an Integer key.
 */
package app.messaging;

public interface KeyedLookup2 {
    Integer getKey();

    default Object lookup(Integer key) {
        return null;
    }
}

/*
 * Exposes an Integer key and looks up an Object by an Integer key.
 */
package app.messaging;

public interface KeyedLookup {
    Integer getKey();

    Object lookup(Integer key);
}

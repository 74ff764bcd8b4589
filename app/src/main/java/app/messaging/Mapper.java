/*
 * Maps an item to the value it gives for a key.
 */
package app.messaging;

public interface Mapper {
    Object map(String key);
}

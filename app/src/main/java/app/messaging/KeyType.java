/*
 * The key of a keyed list of items (KeyedList, KeyItemsHolder).
 */
package app.messaging;

public interface KeyType {
}

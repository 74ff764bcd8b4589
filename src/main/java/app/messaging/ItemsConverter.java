/*
 * Converts a raw Iterable into an ItemList.
 */
package app.messaging;

public interface ItemsConverter {
    ItemList convert(Iterable iterable);
}

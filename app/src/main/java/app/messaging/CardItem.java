/*
 * A card, as a KeyedEntry2 keeps it with its key, value and enabled flag.
 */
package app.messaging;

public interface CardItem {
}

/*
 * Context of a list item, handed with a value to PairConsumer.
 */
package app.messaging;

public interface ListItemContext {
}

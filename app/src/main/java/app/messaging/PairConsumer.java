/*
 * Accepts a ListItemContext paired with an untyped value.
 */
package app.messaging;

public interface PairConsumer {
    void accept(ListItemContext listItemContext, Object value);
}

/*
 * Handles a ResultPair; the default handleItem ignores its argument.
 */
package app.messaging;

public interface ItemHandler {
    void handle(ResultPair pair);

    default void handleItem(ResultPair result) {
    }
}

/*
 * Handles the clicks of an intent row; the rows and item listeners keep it.
 */
package app.messaging;

public class ClickHelper {
    /** Handles an item's tap (its view, action parameters and item). */
    public ItemTapHandler handler;
}

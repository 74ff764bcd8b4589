/*
 * onSelection has an empty default body, so implementers may override nothing.
 */
package app.messaging;

public interface SelectionListener {
    default void onSelection(int index, boolean selected) {
    }
}

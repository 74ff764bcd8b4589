/*
 * Single-method callback receiving a Selection, with no return value.
 */
package app.messaging;

public interface SelectionCallback3 {
    void onSelection(Selection selection);
}

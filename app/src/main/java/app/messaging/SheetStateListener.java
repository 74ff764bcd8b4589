/*
 * Sets a count and visibility, or updates the count with a decrement flag.
 */
package app.messaging;

public interface SheetStateListener {
    void setCount(int count);

    void setVisible(boolean visible);

    void updateCount(boolean decrement, int count);
}

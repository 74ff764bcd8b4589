/*
 * Sets a count and visibility, or updates the count with a decrement flag.
 */
package app.messaging;

public interface SheetStateListener {
    void setCount(int count);

    void setVisible(boolean visible);

    void updateCount(boolean decrement, int count);

    /** Visibility with a lock on the margin; a listener that keeps no lock just takes the visibility. */
    default void setVisibleOverride(boolean visible, boolean locked) {
        setVisible(visible);
    }
}

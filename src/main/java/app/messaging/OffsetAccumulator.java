/*
 * Tracks a scroll offset that is fed by deltas with x and y values, and reports whether scrolling
 * is under way.
 */
package app.messaging;

public interface OffsetAccumulator {
    void applyScroll(ScrollDelta2 delta, int x, int y);
    int getOffset();
    boolean isScrolling();

    /**
     * The defaults do nothing and return 0 or false, so an implementer needs only the three
     * abstract methods.
     */
    default void accumulate(ScrollDelta2 scrollDelta, int width, int height) {
    }

    default int getMaxOffset() {
        return 0;
    }

    default boolean hasRoom() {
        return false;
    }

    default boolean hasRemaining() {
        return false;
    }
}

package app.messaging;

/**
 * applyScroll takes the delta before its two int coordinates.
 */
public interface OffsetAccumulator {
    default void applyScroll(ScrollDelta2 delta, int x, int y) {
    }
    default int getOffset() {
        return 0;
    }
    default boolean isScrolling() {
        return false;
    }
}

package app.messaging;

/**
 * applyScroll takes the delta before its two int coordinates.
 */
public interface OffsetAccumulator {
    void applyScroll(ScrollDelta2 delta, int x, int y);
    int getOffset();
    boolean isScrolling();
}

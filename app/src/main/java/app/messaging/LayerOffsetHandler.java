/*
 * Reads an offset for a long position, sets one from two longs, or resets it.
 */
package app.messaging;

public interface LayerOffsetHandler {
    long getOffset(long position);

    void resetOffset();

    void setOffset(long position, long position2);
}

package app.messaging;

/**
 * Exposes int read and write positions and a full flag, and sets the read position or a start-end
 * range.
 */
public interface BufferPositionTracker {
    int getReadPosition();

    int getWritePosition();

    boolean isFull();

    void setReadPosition(int position);

    void setRange(int start, int end);
}

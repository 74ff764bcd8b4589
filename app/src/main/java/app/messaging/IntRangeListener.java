/*
 * Receives size, offset, position and range changes, each carried as a pair of ints.
 */
package app.messaging;

public interface IntRangeListener {
    void onSizeChanged(int first, int second);
    void onOffsetChanged(int first, int second);
    void onPositionChanged(int first, int second);
    void onRangeChanged(Object range, int first, int second);
}

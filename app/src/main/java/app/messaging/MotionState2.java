/*
 * Mutable touch-tracking state made of a pointer count, a position, deltas, a timestamp and three
 * flags, all starting at zero or false.
 */
package app.messaging;

public final class MotionState2 {
    public int pointerCount;
    public float x;
    public float y;
    public float dx;
    public float dy;
    public long timestamp;
    public boolean active;
    public boolean moved;
    public boolean pressed;
    public MotionState2() {
        pointerCount = 0;
    }
}

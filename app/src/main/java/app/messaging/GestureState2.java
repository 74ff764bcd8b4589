/*
 * Tracks one swipe: start and last points, pointer count, enabled, dragging and flinging flags, a
 * direction tracker and a listener.
 */
package app.messaging;

public final class GestureState2 {
    public float lastX;

    public float lastY;

    public boolean enabled;

    public int pointerCount;

    public float startX;

    public boolean flinging;

    public float startY;

    public SwipeDirection2 tracker;

    public SwipeListener listener;

    public boolean dragging;
}

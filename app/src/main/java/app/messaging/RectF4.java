package app.messaging;

/**
 * Mutable rectangle edges, all starting at 0 after either constructor.
 */
public final class RectF4 {
    public float left;

    public float right;

    public float bottom;
    public float top;

    public RectF4() {
    }

    public RectF4(int i) {
    }
}

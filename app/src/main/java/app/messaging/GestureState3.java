package app.messaging;

/**
 * Mutable gesture start point, active flag and Runnable, all starting at defaults.
 */
public final class GestureState3 {
    public boolean active;

    public float startX;

    public float startY;

    public Runnable runnable;

    public GestureState3() {
    }

    public GestureState3(int i) {
    }
}

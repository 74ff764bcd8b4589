/*
 * Wraps an AnimatorRef with mutable X and Y scale values, both starting at 0.
 */
package app.messaging;

public final class FloatHolder6 {
    public final AnimatorRef animator;
    public float scaleX;
    public float scaleY;

    public FloatHolder6(final AnimatorRef aRef) {
        this.animator = aRef;
    }
}

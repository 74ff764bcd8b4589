/*
 * A mutable value that a screen's animations and gestures read and set (a flag, an index, a
 * timestamp): value holds the latest one.
 */
package app.messaging;

public class AnimatorController {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}

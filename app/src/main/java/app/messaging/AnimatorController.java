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

    /** Raises the flag that this ref holds, so a guarded step runs (or logs) only once. */
    public void setTrue() {
        this.value = Boolean.TRUE;
    }

    /** Lowers the flag that this ref holds, so its guarded step may run again. */
    public void setFalse() {
        this.value = Boolean.FALSE;
    }

    /** Drops what the ref holds (an animator, timer or callback that the caller has already stopped). */
    public void clear() {
        this.value = null;
    }
}

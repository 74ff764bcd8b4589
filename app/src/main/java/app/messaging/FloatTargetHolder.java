/*
 * Holds x and y floats and a motion target reference.
 */
package app.messaging;

public final class FloatTargetHolder {
    public float x;
    public float y;
    public MotionTarget target;
}

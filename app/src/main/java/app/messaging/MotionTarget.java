/*
 * What a motion at a point is aimed at, as FloatTargetHolder keeps it beside the point's x and y.
 */
package app.messaging;

public interface MotionTarget {
}

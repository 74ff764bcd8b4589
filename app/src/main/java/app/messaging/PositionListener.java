/*
 * Callback contract receiving a path segment together with overshoot and progress floats.
 */
package app.messaging;

public interface PositionListener {
    void onPositionChanged(PathSegment segment, float overshoot, float progress);
}

/*
 * Tests three floats and a long time value, and returns whether it accepts them.
 */
package app.messaging;

public interface MotionGate {
    boolean accepts(float x, float y, float z, long time);
}

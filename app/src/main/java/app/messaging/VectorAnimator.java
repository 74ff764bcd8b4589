/*
 * Animation contract over VectorValue triples that covers duration, interpolation with or without
 * a long time, velocity at a given time, and a no-argument check for whether the vector animation
 * is done.
 */
package app.messaging;

public interface VectorAnimator {
    long getDurationVector(VectorValue vectorValue, VectorValue vectorValue2, VectorValue vectorValue3);

    VectorValue interpolateVector(VectorValue vectorValue, VectorValue vectorValue2, VectorValue vectorValue3);

    VectorValue interpolateVectorOverTime(VectorValue vectorValue, VectorValue vectorValue2, VectorValue vectorValue3, long j);

    boolean checkVectorDone();

    VectorValue velocityVector(VectorValue vectorValue, VectorValue vectorValue2, VectorValue vectorValue3, long j);
}

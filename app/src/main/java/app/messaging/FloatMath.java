/*
 * Float arithmetic contract that either combines two floats or transforms a single float.
 */
package app.messaging;

public interface FloatMath {
    float combineFloats(float f, float f2);

    float transformFloat(float f);
}

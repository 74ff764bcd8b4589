/*
 * Declares vector math over long values: copy and zero check, scalar arithmetic, dot and cross
 * products, in-place float array transforms, length bits, point transform and wrapping.
 */
package app.messaging;

public abstract interface VectorMath {

    // Copy
    public abstract VectorMath copy();

    // Predicates
    public abstract boolean isZero();

    // Arithmetic
    public abstract long addScalar(long scalar);
    public abstract long subtractScalar(long scalar);
    public abstract long scaleBy(long factor);
    public abstract long divideBy(long divisor);

    // Vector operations
    public abstract long dotProduct(VectorMath other, long scalar);
    /**
     * Takes the same operands as dotProduct plus a negate switch.
     */
    public abstract long crossProduct(VectorMath other, long scalar, boolean negate);

    // In-place array operations
    public abstract void transformArray(VectorMath matrix, float[] data);
    public abstract void normalizeArray(float[] data);

    // Utility
    public abstract long getLengthBits();
    public abstract BringIntoViewRequest transformPoint(VectorMath point, boolean round);
    public abstract long wrapValue(long value);
}

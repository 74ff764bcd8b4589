/*
 * Mutable VectorMath slot; both constructors leave it null, ignoring the int.
 */
package app.messaging;

public final class VectorMathSlot {
    public VectorMath value;

    public VectorMathSlot() {}

    public VectorMathSlot(int unused) {}
}

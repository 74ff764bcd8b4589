/*
 * Mutable VectorMath slot; both constructors leave it null, ignoring the int.
 */
package app.messaging;

public final class VectorMathHolder {
    public VectorMath value;

    public VectorMathHolder() {}

    public VectorMathHolder(int unused) {}
}

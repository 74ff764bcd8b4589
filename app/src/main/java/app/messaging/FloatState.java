/*
 * Holds one mutable float and gives it value equality, so two instances with the same float bits
 * compare and hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  FloatState extends DataClassSuper {
    public float value;

    @Override
    public int hashCode() {
        // This matches equals: Float.compare treats NaN as equal to NaN and 0.0f as unequal to
        // -0.0f, just as their int bits agree or differ.
        return Float.floatToIntBits(this.value);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FloatState) {
                FloatState floatState = (FloatState) other;
                if (Float.compare(this.value, floatState.value) == 0) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public FloatState() {
        super(0);
    }
}

/*
 * Three floats compared with Float.compare and hashed as a chain that runs second, third, first.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FloatTriple5 extends DataClassSuper {
    public float first;
    public float second;
    public float third;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare makes NaN equal to itself and separates 0.0f from -0.0f, which ==
            // would not do.
            return (obj instanceof FloatTriple5) && Float.compare(this.second, ((FloatTriple5) obj).second) == 0 && Float.compare(this.third, ((FloatTriple5) obj).third) == 0 && Float.compare(this.first, ((FloatTriple5) obj).first) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from second, mixes in third and then first, in the same order as the
        // comparisons above.
        return NullableHashes.combineFloatHash(NullableHashes.combineFloatHash(Float.hashCode(this.second), this.third), this.first);
    }

    public FloatTriple5() {
        super(0);
    }
}

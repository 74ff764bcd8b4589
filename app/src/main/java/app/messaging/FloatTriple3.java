/*
 * Holds three floats compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FloatTriple3 extends DataClassSuper {
    public float A00;
    public float A01;
    public float A02;

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof FloatTriple3) && Float.compare(this.A00, ((FloatTriple3) obj).A00) == 0 && Float.compare(this.A01, ((FloatTriple3) obj).A01) == 0 && Float.compare(this.A02, ((FloatTriple3) obj).A02) == 0);
    }

    public int hashCode() {
        // The hash uses Float.floatToIntBits, which agrees with Float.compare on NaN and signed
        // zero, so equal objects keep equal hashes.
        return MiscUtils.combineFloatHash(Float.floatToIntBits(this.A00) * 31, this.A01) + Float.floatToIntBits(this.A02);
    }

    public FloatTriple3() {
        super(0);
    }
}

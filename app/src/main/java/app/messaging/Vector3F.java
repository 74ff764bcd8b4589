/*
 * A three-component float position whose equality and hash are based on the exact float values.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class Vector3F extends DataClassSuper {

    public float positionZ;
    public float positionY;
    public float positionX;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vector3F)) {
            return false;
        }
        Vector3F o = (Vector3F) other;
        // Float.compare is used instead of ==, so NaN matches NaN while 0.0f and -0.0f differ.
        // This keeps equals consistent with the bit-based hash below. X is checked first, then Y,
        // then Z, which is the reverse of the order the fields are declared in.
        if (Float.compare(this.positionX, o.positionX) != 0) {
            return false;
        }
        if (Float.compare(this.positionY, o.positionY) != 0) {
            return false;
        }
        if (Float.compare(this.positionZ, o.positionZ) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = Float.floatToIntBits(this.positionX);
        h = MiscUtils.combineFloatHash(h * 31, this.positionY);
        // Z's bits are added last with no further multiply.
        return Float.floatToIntBits(this.positionZ) + h;
    }

    public Vector3F() {
        super(0);
    }
}

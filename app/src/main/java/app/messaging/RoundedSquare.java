/*
 * Shape with rounded corners, compared and hashed by its corner radius in dp.
 */
package app.messaging;

public final class RoundedSquare extends ShapeStyle {
    public float cornerRadiusDp;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare makes 0.0f and -0.0f radii unequal, consistent with floatToIntBits in
        // hashCode.
        if (!(obj instanceof RoundedSquare) || Float.compare(this.cornerRadiusDp, ((RoundedSquare) obj).cornerRadiusDp) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Float.floatToIntBits(this.cornerRadiusDp);
    }

    public String toString() {
        return StringConcat.concatFloatAfter("RoundedSquare(cornerRadiusDp=", ")", this.cornerRadiusDp);
    }
}

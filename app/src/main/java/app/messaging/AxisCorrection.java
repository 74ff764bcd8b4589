/*
 * The output correction of a face tracker along one axis: an offset and a scale, both 0 for no
 * correction. Equality compares both values as Float.compare does.
 */
package app.messaging;

public final class AxisCorrection {
    public final float offset;
    public final float scale;

    public AxisCorrection(float offset, float scale) {
        this.offset = offset;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AxisCorrection)) {
            return false;
        }
        AxisCorrection correction = (AxisCorrection) other;
        return Float.compare(offset, correction.offset) == 0 && Float.compare(scale, correction.scale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(offset) * 31 + Float.hashCode(scale);
    }

    @Override
    public String toString() {
        return "AxisCorrection(offset=" + offset + ", scale=" + scale + ')';
    }
}

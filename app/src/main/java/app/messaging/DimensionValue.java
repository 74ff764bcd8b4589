/*
 * A ComposeValue that pairs a float magnitude with a boxed unit code. The unit code is turned into
 * a name through ModeCodes.toModeCode for hashing and for printing.
 */
package app.messaging;

import com.meta.viewhierarchy.compose.ComposeValue;

public final class DimensionValue extends ComposeValue {
    public float value;
    public Integer unit;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DimensionValue) {
                DimensionValue other = (DimensionValue) o;
                // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which
                // agrees with floatToIntBits in hashCode.
                if (Float.compare(this.value, other.value) == 0 && this.unit == other.unit) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // floatToIntBits maps 1.0f to 0x3F800000. That value is multiplied by 31, and the combined
        // hash of the unit code and its name from ArgChecks.combinedHash is then added.
        int result = Float.floatToIntBits(this.value) * 31;
        Integer unit = this.unit;
        return result + ArgChecks.combinedHash(unit, ModeCodes.toModeCode(unit));
    }

    @Override
    public String toString() {
        float value = this.value;
        Integer unit = this.unit;

        return MiscUtils.closeParen(
            AnimationHelper.builderWithFloat("Dimension(value=", value)
                .append(", unit=")
                .append(unit != null ? ModeCodes.toModeCode(unit) : "null")
        );
    }
}

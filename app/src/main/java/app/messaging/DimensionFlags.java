/*
 * Immutable width and height with expanded and visible flags. The no-argument form gives zero size
 * with both flags off.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DimensionFlags extends DataClassSuper {
    public final float height;
    public final boolean isExpanded;
    public final boolean isVisible;
    public final float width;

    public DimensionFlags() {
        this(0.0f, 0.0f, false, false);
    }

    public DimensionFlags(float width, float height, boolean isExpanded, boolean isVisible) {
        super(0);
        this.isExpanded = isExpanded;
        this.width = width;
        this.isVisible = isVisible;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DimensionFlags) {
                DimensionFlags dimensionFlags = (DimensionFlags) other;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==. This keeps equals consistent with the hash, which uses
                // floatToIntBits.
                if (this.isExpanded == dimensionFlags.isExpanded && Float.compare(this.width, dimensionFlags.width) == 0 && this.isVisible == dimensionFlags.isVisible && Float.compare(this.height, dimensionFlags.height) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash chain starts from isExpanded, adds width, then isVisible, and finishes with the
        // raw bits of height.
        int widthHash = MiscUtils.combineFloatHash(BooleanHashHelper.getBooleanHash(this.isExpanded), this.width);
        return BooleanHashHelper.mixBooleanHash(this.isVisible, widthHash) + Float.floatToIntBits(this.height);
    }
}

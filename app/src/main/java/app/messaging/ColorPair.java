/*
 * Holds four floats that InterpolatorPresets uses as the curve control points (x1, y1) and (x2,
 * y2), with value equality and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ColorPair extends DataClassSuper {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorPair) {
                ColorPair other = (ColorPair) obj;
                // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0,
                // unlike ==, which keeps equals consistent with the float-based hashCode.
                if (Float.compare(this.x1, other.x1) == 0 && Float.compare(this.y1, other.y1) == 0 && Float.compare(this.x2, other.x2) == 0 && Float.compare(this.y2, other.y2) == 0) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four floats in field order through the hash helpers, covering the same fields
        // that equals compares.
        return LayoutHelpers.combineHashFloat(MiscUtils.combineFloatHash(MiscUtils.combineFloatHash(LayoutHelpers.hashFloat(this.x1), this.y1), this.x2), this.y2);
    }

    public ColorPair(float f, float f2, float f3, float f4) {
        super(0);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }
}

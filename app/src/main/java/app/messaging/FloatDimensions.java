/*
 * Immutable value of three floats whose equality and hash both walk the fields in the same order:
 * first, second, third.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FloatDimensions extends DataClassSuper {
    public final float first;
    public final float second;
    public final float third;

    public FloatDimensions(float f, float f2, float f3) {
        super(0);
        this.first = f;
        this.second = f2;
        this.third = f3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatDimensions)) {
            return false;
        }
        FloatDimensions floatDimensions = (FloatDimensions) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, which == does
        // not, so equals stays reflexive even for NaN fields.
        return Float.compare(this.first, floatDimensions.first) == 0 && Float.compare(this.second, floatDimensions.second) == 0 && Float.compare(this.third, floatDimensions.third) == 0;
    }

    @Override
    public int hashCode() {
        // The hash is seeded from first, and each later field is folded into the running result,
        // so reordering these calls changes every hash.
        return LayoutHelpers.combineHashFloat(MiscUtils.combineFloatHash(LayoutHelpers.hashFloat(this.first), this.second), this.third);
    }
}

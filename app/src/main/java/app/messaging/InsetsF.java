/*
 * Immutable four-sided float insets compared with Float.compare, which keeps NaN equal to itself
 * and tells 0.0f from -0.0f.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class InsetsF extends DataClassSuper {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Arguments map in order to left, top, right and bottom, with no range checks, so negative or
     * NaN values are stored as given.
     */
    public InsetsF(float f, float f2, float f3, float f4) {
        super(0);
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsF)) {
            return false;
        }
        InsetsF insetsF = (InsetsF) obj;
        return Float.compare(this.left, insetsF.left) == 0 && Float.compare(this.top, insetsF.top) == 0 && Float.compare(this.right, insetsF.right) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(this.bottom, insetsF.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // The chain goes left, top, right, then a fixed 0.0f step, then bottom; that fixed step
        // still advances the running hash, so removing it would change the hash of every instance.
        return LayoutHelpers.combineHashFloat(MiscUtils.combineFloatHash(MiscUtils.combineFloatHash(MiscUtils.combineFloatHash(LayoutHelpers.hashFloat(this.left), this.top), this.right), 0.0f), this.bottom);
    }
}

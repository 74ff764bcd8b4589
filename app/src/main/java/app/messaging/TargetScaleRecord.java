/*
 * Boxed scale and count, a target and two flags; equality checks all five, and the hash covers
 * them all.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TargetScaleRecord extends DataClassSuper {
    public Float scale;
    public ScaleTarget target;
    public boolean isVisible;
    public boolean isEnabled;
    public Integer count;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // target is compared by reference with ==, and the boxed fields go through
            // ObjectEquality.
            return (obj instanceof TargetScaleRecord) && ObjectEquality.areEqual(this.scale, ((TargetScaleRecord) obj).scale) && this.target == ((TargetScaleRecord) obj).target && this.isVisible == ((TargetScaleRecord) obj).isVisible && this.isEnabled == ((TargetScaleRecord) obj).isEnabled && ObjectEquality.areEqual(this.count, ((TargetScaleRecord) obj).count);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The scale's hash times 31 seeds the target step, then isVisible and isEnabled are mixed
        // in. The count's hash is added at the end without a multiplier, so count alone shifts the
        // result linearly.
        return BooleanHashHelper.mixBoolean(this.isEnabled, BooleanHashHelper.mixBoolean(this.isVisible, SeededHashes.objectHashWithSeed(this.target, SeededHashes.hashOfObject(this.scale) * 31))) + IntegerHashes.hashOf(this.count);
    }

    public TargetScaleRecord() {
        super(0);
    }
}

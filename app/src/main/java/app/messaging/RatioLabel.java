/*
 * Value object pairing a nullable label with a nullable scale, with equality and hash over both
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class RatioLabel extends DataClassSuper implements MessageMetadata3 {
    public static final ModelKey3 defaultValue = ModelKey3.instance;

    public final Float scale;
    public final String label;

    @NeverInline
    public RatioLabel(String label, Float scale) {
        super(0);
        this.scale = scale;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatioLabel)) {
            return false;
        }
        RatioLabel other = (RatioLabel) obj;
        return Preconditions2.areEqual(this.scale, other.scale) && Preconditions2.areEqual(this.label, other.label);
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combination with null counted as 0. For example, a null scale and
        // label "a" give 0 * 31 + 97 = 97.
        int result = (this.scale == null ? 0 : this.scale.hashCode()) * 31;
        return result + (this.label != null ? this.label.hashCode() : 0);
    }
}

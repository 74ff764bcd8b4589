/*
 * Mutable width, height and optional label that start at zero, zero and null and are compared on
 * all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabeledSize extends DataClassSuper {

    public int width;
    public int height;
    public String label;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LabeledSize) && this.width == ((LabeledSize) obj).width && this.height == ((LabeledSize) obj).height && Preconditions2.areEqual(this.label, ((LabeledSize) obj).label);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With width 2 and height 3 the numeric part is (2*31 + 3)*31 = 2015, and the label's hash
        // is added to it; large sizes wrap in int arithmetic.
        return MiscUtils.hashCodeOrZero(this.label) + ((this.width * 31) + this.height) * 31;
    }

    public LabeledSize() {
        super(0);
        this.width = 0;
        this.height = 0;
        this.label = null;
    }

    /**
     * The argument is ignored.
     */
    public LabeledSize(int i) {
        this();
    }
}

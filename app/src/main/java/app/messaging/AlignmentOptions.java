/*
 * Immutable alignment settings: an Integer alignment code, an optional wrap value, an offset flag
 * and a fixed flag that the constructor always sets to true. hashCode turns the code into a name
 * before mixing, so alignment must be non-null when hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AlignmentOptions extends DataClassSuper {
    public final Integer alignment;
    public final boolean fixed;
    public final boolean offset;
    public final Integer wrap;

    public AlignmentOptions() {
        this(LazyMode.DEFAULT_ALIGNMENT, null, false);
    }

    /**
     * Arguments come as alignment, wrap, offset; fixed is not a parameter, so two instances never
     * differ in it.
     */
    public AlignmentOptions(Integer num, Integer num2, boolean z) {
        super(0);
        this.fixed = true;
        this.alignment = num;
        this.offset = z;
        this.wrap = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlignmentOptions) {
                AlignmentOptions alignmentOptions = (AlignmentOptions) obj;
                if (this.fixed == alignmentOptions.fixed && this.alignment == alignmentOptions.alignment && this.offset == alignmentOptions.offset && ObjectChecks.areEqual(this.wrap, alignmentOptions.wrap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashOf = BooleanHashHelper.hashOf(this.fixed);
        int intValue = this.alignment.intValue();
        // The alignment code is hashed through its constant name.
        String name = intValue == 1 ? "CENTER" : intValue == 2 ? "END" : intValue == 3 ? "NEAREST" : "START";
        int combined = BundleReader.hashOf(name, intValue, hashOf);
        return BooleanHashHelper.combine(this.offset, combined) + HashMixer.hashOf(this.wrap);
    }
}

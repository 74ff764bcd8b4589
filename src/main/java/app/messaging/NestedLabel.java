/*
 * Wraps a TargetText together with a label string. The inner field is compared through
 * Preconditions2.areEqual like the label, and the hash combines the inner object's hash with the
 * label's.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NestedLabel extends DataClassSuper {
    public TargetText inner;
    public String label;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NestedLabel)) return false;
        NestedLabel other = (NestedLabel) obj;
        return Preconditions2.areEqual(this.inner, other.inner)
                && Preconditions2.areEqual(this.label, other.label);
    }

    @Override
    public int hashCode() {
        int result = StringFormatter3.nullableHash(this.inner);
        int labelHash = MessagingHelpers2.safeHash(this.label);
        // Uses the 31-multiplier pattern: if inner hashes to 2 and label to 5, the result is 31 *
        // 2 + 5 = 67. Int arithmetic wraps silently on overflow.
        return 31 * result + labelHash;
    }

    public NestedLabel() {
        super(0);
    }
}

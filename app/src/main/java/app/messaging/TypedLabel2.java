/*
 * Holds a label string tagged with an IconType, and two instances are equal when both label and
 * type match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TypedLabel2 extends DataClassSuper {
    public IconType type;
    public String label;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // label is compared first, and type must then be the very same reference.
            return (obj instanceof TypedLabel2) && Preconditions2.areEqual(this.label, ((TypedLabel2) obj).label) && this.type == ((TypedLabel2) obj).type;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The two hashes are simply added, with no 31 multiplier: a type hash of 10 and a label
        // hash of 5 give 15, as would 5 and 10.
        return StringFormatter3.nullableHash(this.type) + CoroutineUtils.stringHashOrZero(this.label);
    }

    public TypedLabel2() {
        super(0);
    }
}

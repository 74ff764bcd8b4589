/*
 * Pairs a string name with a boxed Long id; both must agree for equality, and both feed the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  LongNameState extends DataClassSuper {
    public String name;
    /**
     * Because the field is boxed it can hold null, which a primitive long could not, and equals
     * compares it through the helper rather than with ==.
     */
    public Long id;

    @Override
    public int hashCode() {
        // The two hashes are added with no multiplier; for example, 4 and 6 give 10.
        return CoroutineUtils.nullSafeStringHash(this.name) + StringFormatter3.objectHash(this.id);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LongNameState) {
                LongNameState longNameState = (LongNameState) other;
                if (Preconditions2.areEqual(this.name, longNameState.name) && Preconditions2.areEqual(this.id, longNameState.id)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public LongNameState() {
        super(0);
    }
}

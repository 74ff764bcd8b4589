/*
 * Immutable pair of nullable Strings. Its hash weights first by 31.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class NullableStringPair extends DataClassSuper implements MessageMetadata3 {

    public final String first;

    public final String second;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Both strings are compared with null-tolerant equality, first then second.
        if (!(o instanceof NullableStringPair) || !Preconditions2.areEqual(this.first, ((NullableStringPair) o).first) || !Preconditions2.areEqual(this.second, ((NullableStringPair) o).second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // first's hash times 31 plus second's hash. Both helpers are called for fields that may be
        // null, for example from the no-argument constructor.
        return MessagingHelpers2.safeHash(this.second) + (MiscUtils.hashCodeOrZero(this.first) * 31);
    }

    @NeverInline
    public NullableStringPair(String first, String second) {
        super(0);
        this.first = first;
        this.second = second;
    }

    /**
     * Sets both strings to null explicitly, because the fields are final and must be assigned.
     */
    public NullableStringPair() {
        super(0);
        this.first = null;
        this.second = null;
    }
}

/*
 * Mutable record of optional Integer start and end values plus a label. Both constructors leave
 * all three null; the no-argument one does so explicitly.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class OptionalPair extends DataClassSuper {
    public Integer end;
    public String label;
    public Integer start;

    public OptionalPair() {
        super(0);
        this.start = null;
        this.end = null;
        this.label = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalPair)) {
            return false;
        }
        OptionalPair optionalPair = (OptionalPair) obj;
        return Preconditions2.areEqual(this.start, optionalPair.start) && Preconditions2.areEqual(this.end, optionalPair.end) && Preconditions2.areEqual(this.label, optionalPair.label);
    }

    public int hashCode() {
        // Computes ((nullableHash(start) * 31) + nullableHash(end)) * 31 + safeHash(label); hashes
        // 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return ((StringFormatter3.nullableHash(this.start) * 31) + StringFormatter3.nullableHash(this.end)) * 31 + MessagingHelpers2.safeHash(this.label);
    }

    /**
     * Sets nothing, so all three fields keep their default null.
     */
    public OptionalPair(int i) {
        super(0);
    }
}

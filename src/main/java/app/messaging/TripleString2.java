/*
 * Mutable holder of first, middle and last strings, compared and hashed in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleString2 extends DataClassSuper {
    public String first;
    public String last;
    public String middle;

    public TripleString2() {
        super(0);
        this.first = null;
        this.middle = null;
        this.last = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleString2)) {
            return false;
        }
        TripleString2 tripleString2 = (TripleString2) obj;
        return Preconditions2.areEqual(this.first, tripleString2.first) && Preconditions2.areEqual(this.middle, tripleString2.middle) && Preconditions2.areEqual(this.last, tripleString2.last);
    }

    public int hashCode() {
        // Computes ((hashCodeOrZero(first) * 31) + hashCodeOrZero(middle)) * 31 + safeHash(last);
        // hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return ((MiscUtils.hashCodeOrZero(this.first) * 31) + MiscUtils.hashCodeOrZero(this.middle)) * 31 + MessagingHelpers2.safeHash(this.last);
    }

    /**
     * Sets nothing, so all three fields keep the default null that the no-argument constructor
     * assigns explicitly.
     */
    public TripleString2(int i) {
        super(0);
    }
}

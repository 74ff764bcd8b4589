/*
 * Holds three strings that must all match for equality; the hash weights them by position so that
 * reordering the same three texts gives a different value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleStrings2 extends DataClassSuper {
    public String first;
    public String second;
    public String third;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TripleStrings2) {
                TripleStrings2 tripleStrings = (TripleStrings2) other;
                // Stops at the first mismatching field, comparing first, second and third in that
                // order.
                if (Preconditions2.areEqual(this.first, tripleStrings.first) && Preconditions2.areEqual(this.second, tripleStrings.second) && Preconditions2.areEqual(this.third, tripleStrings.third)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int firstHash = MiscUtils.hashCodeOrZero(this.first);
        // With field hashes 1 and 2 for first and second, (2 + 1*31)*31 gives 1023, to which the
        // hash of third from MessagingHelpers2.safeHash is added.
        return ((MiscUtils.hashCodeOrZero(this.second) + (firstHash * 31)) * 31) + MessagingHelpers2.safeHash(this.third);
    }

    public TripleStrings2() {
        super(0);
    }
}

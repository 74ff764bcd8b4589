/*
 * Holds a record of three strings, and two records are equal only when each pair of corresponding
 * fields matches.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringRecord2 extends DataClassSuper {
    public String first;
    public String second;
    public String third;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The checks follow declaration order and end at the first mismatch.
            return (obj instanceof StringRecord2) && Preconditions2.areEqual(this.first, ((StringRecord2) obj).first) && Preconditions2.areEqual(this.second, ((StringRecord2) obj).second) && Preconditions2.areEqual(this.third, ((StringRecord2) obj).third);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(this.first);
        // second is mixed into first's hash, and then third's hash is added without seeding, so a
        // seeded part of 40 and a third hash of 2 give 42.
        return StringFormatter3.hashStringWithSeed(this.second, result) + MiscUtils.hashCodeOrZero(this.third);
    }

    public StringRecord2() {
        super(0);
    }
}

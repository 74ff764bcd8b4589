/*
 * Holds three strings, and two instances are equal only when each corresponding field matches.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabeledStrings2 extends DataClassSuper {
    public String first;
    public String second;
    public String third;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The fields are checked in declaration order, and the && chain stops at the first
            // mismatch.
            return (obj instanceof LabeledStrings2) && Preconditions2.areEqual(this.first, ((LabeledStrings2) obj).first) && Preconditions2.areEqual(this.second, ((LabeledStrings2) obj).second) && Preconditions2.areEqual(this.third, ((LabeledStrings2) obj).third);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(this.first);
        // first seeds the mixing of second, but third's hash is added afterwards without being
        // folded in: if the seeded part is 100 and third hashes to 7, the result is 107.
        return StringFormatter3.hashStringWithSeed(this.second, result) + MiscUtils.hashCodeOrZero(this.third);
    }

    public LabeledStrings2() {
        super(0);
    }
}

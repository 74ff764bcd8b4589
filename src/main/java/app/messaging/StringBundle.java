/*
 * Holds three strings, with field-by-field equality and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringBundle extends DataClassSuper {
    public String first;
    public String second;
    public String third;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // All three must match, and the && chain ends at the first unequal field.
            return (obj instanceof StringBundle) && Preconditions2.areEqual(this.first, ((StringBundle) obj).first) && Preconditions2.areEqual(this.second, ((StringBundle) obj).second) && Preconditions2.areEqual(this.third, ((StringBundle) obj).third);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // first's and second's hashes are summed unweighted, for example 3 + 4 = 7; the sum is
        // then times 31 plus third's hash, so 7*31+5 = 222.
        int result = CoroutineUtils.stringHashOrZero(this.first) + MiscUtils.hashCodeOrZero(this.second);
        return (result * 31) + MessagingHelpers2.safeHash(this.third);
    }

    public StringBundle() {
        super(0);
    }
}

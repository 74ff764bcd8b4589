/*
 * Holds two strings that are compared field by field through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NamedStringPair extends DataClassSuper {

    public String first;

    public String second;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof NamedStringPair &&
                Preconditions2.areEqual(this.first, ((NamedStringPair) other).first) &&
                Preconditions2.areEqual(this.second, ((NamedStringPair) other).second));
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 weighting: if first hashes to 2 and second to 5, the result is 2 * 31
        // + 5 = 67.
        return (MiscUtils.hashCodeOrZero(this.first) * 31) + MessagingHelpers2.safeHash(this.second);
    }

    public NamedStringPair() {
        super(0);
    }
}

/*
 * Holds two strings, first and second, and is equal to another instance only when both fields
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SwappedNamedPair extends DataClassSuper {

    public String first;

    public String second;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof SwappedNamedPair &&
                Preconditions2.areEqual(this.first, ((SwappedNamedPair) other).first) &&
                Preconditions2.areEqual(this.second, ((SwappedNamedPair) other).second));
    }

    @Override
    public int hashCode() {
        // first's hashCodeOrZero value is weighted by 31 and safeHash(second) is added, so values
        // 1 and 0 give 31; the arithmetic wraps on overflow.
        return (MiscUtils.hashCodeOrZero(this.first) * 31) + MessagingHelpers2.safeHash(this.second);
    }

    public SwappedNamedPair() {
        super(0);
    }
}

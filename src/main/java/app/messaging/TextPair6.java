/*
 * Holds two strings that are compared one after the other through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextPair6 extends DataClassSuper {

    public String first;

    public String second;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof TextPair6 &&
                Preconditions2.areEqual(this.first, ((TextPair6) other).first) &&
                Preconditions2.areEqual(this.second, ((TextPair6) other).second));
    }

    @Override
    public int hashCode() {
        // first's value is scaled by 31 before second's is added, so the two positions carry
        // different weight; values 3 and 4 give 97.
        return (MiscUtils.hashCodeOrZero(this.first) * 31) + MessagingHelpers2.safeHash(this.second);
    }

    public TextPair6() {
        super(0);
    }
}

/*
 * Three strings compared in field order through Preconditions2.areEqual, with a positional hash
 * over the same three. Primary, secondary and tertiary therefore each weigh differently in the
 * result.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleStringRecord extends DataClassSuper {

    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    public TripleStringRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripleStringRecord)) return false;
        TripleStringRecord that = (TripleStringRecord) o;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        if (!Preconditions2.areEqual(tertiaryText, that.tertiaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Builds a base-31 polynomial. For example, parts 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        // Overflow wraps in int arithmetic, which only scatters the value, and swapping two
        // fields' contents usually changes the hash.
        return (MiscUtils.hashCodeOrZero(primaryText) * 31 + MiscUtils.hashCodeOrZero(secondaryText)) * 31
                + MessagingHelpers2.safeHash(tertiaryText);
    }
}

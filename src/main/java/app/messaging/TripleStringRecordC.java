/*
 * Three strings compared in declaration order. The hash is a base-31 polynomial over the same
 * three, so equal records always produce equal hashes.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleStringRecordC extends DataClassSuper {

    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    public TripleStringRecordC() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripleStringRecordC)) return false;
        TripleStringRecordC that = (TripleStringRecordC) o;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        if (!Preconditions2.areEqual(tertiaryText, that.tertiaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The primary part is weighted by 961, the secondary by 31 and the tertiary by 1. For
        // example, parts 2, 0 and 5 give 2*961+5 = 1927.
        return (MiscUtils.hashCodeOrZero(primaryText) * 31 + MiscUtils.hashCodeOrZero(secondaryText)) * 31
                + MessagingHelpers2.safeHash(tertiaryText);
    }
}

/*
 * Three strings with equality in declaration order and a base-31 polynomial hash over the same
 * fields. Positions matter for the hash, even though equality treats every field alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleStringRecordF extends DataClassSuper {

    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    public TripleStringRecordF() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripleStringRecordF)) return false;
        TripleStringRecordF that = (TripleStringRecordF) o;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        if (!Preconditions2.areEqual(tertiaryText, that.tertiaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The weights are 961, 31 and 1 for primary, secondary and tertiary. For example, parts 1,
        // 1 and 1 give 993. Sums that pass the int range wrap without error.
        return (MiscUtils.hashCodeOrZero(primaryText) * 31 + MiscUtils.hashCodeOrZero(secondaryText)) * 31
                + MessagingHelpers2.safeHash(tertiaryText);
    }
}

/*
 * Holds three strings compared one after another through Preconditions2.areEqual. hashCode
 * combines the same three positionally with multiplier 31, so the two methods agree on which
 * fields count.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleStringRecordG extends DataClassSuper {

    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    public TripleStringRecordG() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripleStringRecordG)) return false;
        TripleStringRecordG that = (TripleStringRecordG) o;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        if (!Preconditions2.areEqual(tertiaryText, that.tertiaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        // For example, parts 0, 3 and 4 give (0*31+3)*31+4 = 97. Moving a text from one field to
        // another generally alters the result because each slot has its own weight.
        return (MiscUtils.hashCodeOrZero(primaryText) * 31 + MiscUtils.hashCodeOrZero(secondaryText)) * 31
                + MessagingHelpers2.safeHash(tertiaryText);
    }
}

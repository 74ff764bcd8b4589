/*
 * Three strings with field-by-field equality and a positional base-31 hash. All three fields feed
 * both methods, and a new field must be added to both to keep them consistent.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleStringRecordH extends DataClassSuper {

    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    public TripleStringRecordH() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripleStringRecordH)) return false;
        TripleStringRecordH that = (TripleStringRecordH) o;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        if (!Preconditions2.areEqual(tertiaryText, that.tertiaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The primary part ends up multiplied by 961 and the secondary by 31, and the tertiary's
        // safeHash is added as is. For example, parts 2, 1 and 0 give 1953.
        return (MiscUtils.hashCodeOrZero(primaryText) * 31 + MiscUtils.hashCodeOrZero(secondaryText)) * 31
                + MessagingHelpers2.safeHash(tertiaryText);
    }
}

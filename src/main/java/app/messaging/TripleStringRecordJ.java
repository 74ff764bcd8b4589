/*
 * Three strings compared in declaration order through Preconditions2.areEqual. The hash is built
 * from the same three fields, so equal records hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleStringRecordJ extends DataClassSuper {

    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    public TripleStringRecordJ() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripleStringRecordJ)) return false;
        TripleStringRecordJ that = (TripleStringRecordJ) o;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        if (!Preconditions2.areEqual(tertiaryText, that.tertiaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The first two hashes are added before multiplying by 31, giving them equal weight. For
        // example, parts 2 and 3 with a tertiary part of 1 give (2+3)*31+1 = 156, the same as
        // parts 3 and 2.
        return (CoroutineUtils.nullableHash(primaryText) + MiscUtils.hashCodeOrZero(secondaryText)) * 31
                + MessagingHelpers2.safeHash(tertiaryText);
    }
}

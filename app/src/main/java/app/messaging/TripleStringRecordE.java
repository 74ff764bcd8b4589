/*
 * Three strings compared field by field, first to last, with a mismatch returning false at once.
 * hashCode covers the same fields through a seeded chain plus a final addition.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleStringRecordE extends DataClassSuper {

    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    public TripleStringRecordE() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripleStringRecordE)) return false;
        TripleStringRecordE that = (TripleStringRecordE) o;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        if (!Preconditions2.areEqual(tertiaryText, that.tertiaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.nullableHash(primaryText);
        // Seeded chain from primary into secondary, then an unscaled addition of the tertiary
        // part. Changing the primary or secondary text moves the seed, and changing the tertiary
        // text shifts the sum.
        return StringFormatter3.seededStringHash(secondaryText, hash) + MiscUtils.hashCodeOrZero(tertiaryText);
    }
}

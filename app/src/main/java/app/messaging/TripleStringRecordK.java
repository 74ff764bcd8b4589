/*
 * Three strings with field-by-field equality. The hash seeds the secondary step with the primary
 * hash and then adds the tertiary hash, covering exactly what equals compares.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleStringRecordK extends DataClassSuper {

    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    public TripleStringRecordK() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripleStringRecordK)) return false;
        TripleStringRecordK that = (TripleStringRecordK) o;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        if (!Preconditions2.areEqual(tertiaryText, that.tertiaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.nullableHash(primaryText);
        // The seeded secondary result and the tertiary part are summed. For example, 20 and 6 give
        // 26. Both helpers must keep receiving the same fields, or equal records could hash
        // differently.
        return StringFormatter3.seededStringHash(secondaryText, hash) + MiscUtils.hashCodeOrZero(tertiaryText);
    }
}

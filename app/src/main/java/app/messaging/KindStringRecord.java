package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Holds a StateKind and two strings. The kind is compared by identity and the strings through
 * Preconditions2.areEqual, and the hash chains kind into the primary text before adding the
 * secondary text.
 */
public final class KindStringRecord extends DataClassSuper {

    public StateKind kind;
    public String primaryText;
    public String secondaryText;

    public KindStringRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KindStringRecord)) return false;
        KindStringRecord that = (KindStringRecord) o;
        // kind is matched with !=, so only the very same StateKind instance counts as equal.
        if (this.kind != that.kind) return false;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.referenceHash(kind);
        // The kind's hash seeds the primary text step, and the secondary text's part is added
        // unscaled at the end.
        return StringFormatter3.seededStringHash(primaryText, hash) + MiscUtils.hashCodeOrZero(secondaryText);
    }
}

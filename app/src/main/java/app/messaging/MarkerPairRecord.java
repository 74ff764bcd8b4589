/*
 * Holds a text and two FieldFilter references. Equality matches the text through
 * Preconditions2.areEqual and each filter by identity, and the hash combines all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MarkerPairRecord extends DataClassSuper {

    public String text;
    public FieldFilter primaryFilter;
    public FieldFilter secondaryFilter;

    public MarkerPairRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarkerPairRecord)) return false;
        MarkerPairRecord that = (MarkerPairRecord) o;
        if (!Preconditions2.areEqual(text, that.text)) return false;
        if (this.primaryFilter != that.primaryFilter) return false;
        // The secondary filter is checked by reference after the primary one, so both must be the
        // very same objects for equality.
        if (this.secondaryFilter != that.secondaryFilter) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.nullableHash(text);
        // The text hash seeds the primary filter, and the secondary filter's hash is added at the
        // end. For example, a seeded part of 40 and a secondary part of 2 give 42.
        return StringFormatter3.seededHash(primaryFilter, hash) + StringFormatter3.objectHash(secondaryFilter);
    }
}

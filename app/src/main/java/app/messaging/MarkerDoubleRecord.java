/*
 * Holds a text, a FieldFilter and a boxed Double. It mirrors DoubleTypeRecord, but the number may
 * be null and is compared through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MarkerDoubleRecord extends DataClassSuper {

    public String text;
    public FieldFilter filter;
    public Double value;

    public MarkerDoubleRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarkerDoubleRecord)) return false;
        MarkerDoubleRecord that = (MarkerDoubleRecord) o;
        if (!Preconditions2.areEqual(text, that.text)) return false;
        if (this.filter != that.filter) return false;
        // The boxed value goes through Preconditions2.areEqual rather than Double.compare, so its
        // comparison rule is whatever that helper applies.
        if (!Preconditions2.areEqual(value, that.value)) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.nullableHash(text);
        // The text hash seeds the filter step, and the hash of the value is added at the end.
        return StringFormatter3.seededHash(filter, hash) + StringFormatter3.objectHash(value);
    }
}

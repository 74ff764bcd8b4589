/*
 * Holds a text, a FieldFilter and a primitive double. equals and hashCode cover exactly these
 * three fields, with the filter compared by identity and the double through Double.compare.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DoubleTypeRecord extends DataClassSuper {

    public String text;
    public FieldFilter filter;
    public double value;

    public DoubleTypeRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DoubleTypeRecord)) return false;
        DoubleTypeRecord that = (DoubleTypeRecord) o;
        if (!Preconditions2.areEqual(text, that.text)) return false;
        if (this.filter != that.filter) return false;
        // Double.compare is used instead of ==, so NaN matches NaN while 0.0 and -0.0 count as
        // different. With == it would be the other way round.
        if (Double.compare(this.value, that.value) != 0) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.nullableHash(text);
        // The text hash seeds the filter step, and the double's hash is added at the end.
        return StringFormatter3.seededHash(filter, hash) + DoubleHasher.hashDouble(value);
    }
}

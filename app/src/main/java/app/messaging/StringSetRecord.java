/*
 * Pairs a text with a raw Set and compares two instances field by field through
 * Preconditions2.areEqual. hashCode folds in the same two fields, so any field added to equals
 * must also feed the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class StringSetRecord extends DataClassSuper {

    public String text;
    public Set items;

    public StringSetRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringSetRecord)) return false;
        StringSetRecord that = (StringSetRecord) o;
        if (!Preconditions2.areEqual(text, that.text)) return false;
        if (!Preconditions2.areEqual(items, that.items)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The text hash is scaled by 31 and the set hash is added. For example, text part 2 and
        // set part 5 give 2*31+5 = 67.
        return MiscUtils.hashCodeOrZero(text) * 31 + ProviderFactory.nullableHash(items);
    }
}

/*
 * Immutable metadata pairing a String with a List. Both are compared and hashed with null
 * handling.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class StringListHolder8 extends DataClassSuper implements MessageMetadata3 {

    public final List items;

    public final String text;

    @NeverInline
    public StringListHolder8(String str, List list) {
        super(0);
        this.text = str;
        this.items = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Checks text first and then items, both by null-tolerant comparison.
        if (!(o instanceof StringListHolder8) || !Preconditions2.areEqual(this.text, ((StringListHolder8) o).text) || !Preconditions2.areEqual(this.items, ((StringListHolder8) o).items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A plain sum of the two field hashes, without a multiplier, so it is symmetric in their
        // contributions. The list hash is null-tolerant.
        return CoroutineUtils.stringHash(this.text) + StringFormatter3.nullableHash(this.items);
    }
}

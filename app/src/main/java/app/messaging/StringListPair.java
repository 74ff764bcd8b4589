/*
 * Pairs a name with a raw List of items, equal when both compare equal under
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class StringListPair extends DataClassSuper {

    public String name;

    public List items;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof StringListPair &&
                Preconditions2.areEqual(this.name, ((StringListPair) other).name) &&
                Preconditions2.areEqual(this.items, ((StringListPair) other).items));
    }

    @Override
    public int hashCode() {
        // The name contributes its hashCodeOrZero value times 31, which combineHash then mixes
        // with items; a name value of 1 starts the mix at 31.
        return CoroutineUtils.combineHash(this.items, MiscUtils.hashCodeOrZero(this.name) * 31);
    }

    public StringListPair() {
        super(0);
    }
}

/*
 * Pairs a name with a raw List of items; two records are equal when name and items both match
 * under Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class StringListRecord extends DataClassSuper {

    public String name;

    public List items;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof StringListRecord &&
                Preconditions2.areEqual(this.name, ((StringListRecord) other).name) &&
                Preconditions2.areEqual(this.items, ((StringListRecord) other).items));
    }

    @Override
    public int hashCode() {
        // The name's value from hashCodeOrZero is multiplied by 31 and then passed with items to
        // combineHash, so a name value of 2 starts the mix at 62.
        return CoroutineUtils.combineHash(this.items, MiscUtils.hashCodeOrZero(this.name) * 31);
    }

    public StringListRecord() {
        super(0);
    }
}

/*
 * Holds a name and an item list with value equality. Both fields must match through
 * Preconditions2.areEqual, and the hash combines the name's hash with the items.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class NamedItems extends DataClassSuper {
    public String name;
    public List items;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof NamedItems) {
                // The single expression returns false as soon as either field differs. The name is
                // checked before the list.
                return !(Preconditions2.areEqual(this.name, ((NamedItems)other).name)) || !(Preconditions2.areEqual(this.items, ((NamedItems)other).items)) ? false : true;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return CoroutineUtils.combineHash(this.items, CoroutineUtils.hashNullableString(this.name));
    }

    public NamedItems() {
        super(0);
    }
}

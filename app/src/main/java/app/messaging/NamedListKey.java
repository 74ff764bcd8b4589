/*
 * Value key pairing an untyped list with a name; both equality and the hash use the two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class NamedListKey extends DataClassSuper {
    public final List items;
    public final String name;

    public NamedListKey(List list, String str) {
        super(0);
        this.items = list;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NamedListKey) {
                NamedListKey namedListKey = (NamedListKey) obj;
                // Two keys are equal only when both the lists and the names match through
                // NullChecks.areEqual.
                return NullChecks.areEqual(this.items, namedListKey.items) && NullChecks.areEqual(this.name, namedListKey.name);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Adding the two hashes gives equal keys equal hashes; the sum may wrap on int overflow,
        // which changes only the value.
        return CommonHelpers.hashOf(this.items) + CommonHelpers.hashOf(this.name);
    }
}

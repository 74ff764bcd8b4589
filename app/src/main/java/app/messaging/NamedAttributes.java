/*
 * Holds a name and an attribute map with value equality. Both must match, and the hash folds the
 * map into the name's hash via CoroutineUtils.combineHash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class NamedAttributes extends DataClassSuper {
    public Map attributes;
    public String name;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof NamedAttributes) {
                // Names are compared first, and the maps only when the names match; two maps with
                // equal entries but different names never make instances equal.
                return !(Preconditions2.areEqual(this.name, ((NamedAttributes)other).name)) || !(Preconditions2.areEqual(this.attributes, ((NamedAttributes)other).attributes)) ? false : true;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return CoroutineUtils.combineHash(this.attributes, CoroutineUtils.hashNullableString(this.name));
    }

    public NamedAttributes() {
        super(0);
    }
}

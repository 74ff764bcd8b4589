/*
 * Pairs a list with a primitive boolean; equality checks the boolean with == before the list
 * through areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListBooleanRecord extends DataClassSuper {
    public List first;
    public boolean second;

    public ListBooleanRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof ListBooleanRecord && this.second == ((ListBooleanRecord) array).second && Preconditions2.areEqual(this.first, ((ListBooleanRecord) array).first);
    }

    @Override
    public int hashCode() {
        // The boolean is hashed through hashBoolean first, and combineHash then mixes the list
        // into that value.
        return CoroutineUtils.combineHash(this.first, BooleanHashHelper.hashBoolean(this.second));
    }
}

/*
 * Holds a key and an untyped list as a model value, with equality and hashing over both fields and
 * no toString of its own.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class KeyedList extends DataClassSuper implements ModelValue {
    public KeyType key;
    public List items;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyedList) {
                KeyedList keyedList = (KeyedList) obj;
                if (Preconditions2.areEqual(this.key, keyedList.key) && Preconditions2.areEqual(this.items, keyedList.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The key's hash seeds the combine with items, so both fields that equals compares
        // contribute to the result.
        return CoroutineUtils.combineHash(this.items, CoroutineUtils.nullSafeHash(this.key));
    }

    public KeyedList() {
        super(0);
    }
}

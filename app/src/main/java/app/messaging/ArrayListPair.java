/*
 * Holds two ArrayLists, items and extras, and compares them by content.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.ArrayList;

public final class ArrayListPair extends DataClassSuper {

    /**
     * Built once when the class loads, from the class object and null. No instance method shown
     * here reads it.
     */
    public static final MetadataKey LOGGER = new MetadataKey(ArrayListPair.class, null);

    public ArrayList items;
    public ArrayList extras;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArrayListPair)) {
            return false;
        }
        ArrayListPair o = (ArrayListPair) other;
        if (Preconditions2.areEqual(this.items, o.items)) {
            if (Preconditions2.areEqual(this.extras, o.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = CoroutineUtils.hashOrZero(this.items);
        // The items hash, or zero when items is null, seeds the combine, and extras is folded in
        // second.
        return CoroutineUtils.combineHash(this.extras, h);
    }

    public ArrayListPair() {
        super(0);
    }
}

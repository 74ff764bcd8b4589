/*
 * Pairs a list of items with a boolean flag and gives them value equality with a matching hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class  ListFlagState2 extends DataClassSuper {
    public List items;
    public boolean enabled;

    @Override
    public int hashCode() {
        // The hash of the list is the seed, and the flag is combined into it.
        return BooleanHashHelper.combineBooleanHash(this.enabled, CoroutineUtils.nullSafeHash(this.items));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListFlagState2) {
                ListFlagState2 listFlagState2 = (ListFlagState2) other;
                // items goes through the helper, and the flag check runs only when the lists
                // match.
                if (Preconditions2.areEqual(this.items, listFlagState2.items) && this.enabled == listFlagState2.enabled) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public ListFlagState2() {
        super(0);
    }
}

/*
 * Pairs an IndexedId owner with a list of entries and gives the pair value equality over both
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class  OwnedListState extends DataClassSuper {
    public IndexedId owner;
    public List entries;

    @Override
    public int hashCode() {
        // The hash of owner seeds the combination with entries.
        return CoroutineUtils.combineHash(this.entries, CoroutineUtils.nullSafeHash(this.owner));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OwnedListState) {
                OwnedListState ownedListState = (OwnedListState) other;
                // Both fields are public and mutable. Changing either one while the object sits in
                // a hash-based collection leaves it filed under a stale hash.
                if (Preconditions2.areEqual(this.owner, ownedListState.owner) && Preconditions2.areEqual(this.entries, ownedListState.entries)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public OwnedListState() {
        super(0);
    }
}

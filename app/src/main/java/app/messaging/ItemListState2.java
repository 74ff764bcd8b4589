/*
 * Value holder for an item list, an extras list and a title. equals and hashCode both use all
 * three fields, so two instances match only when items, title and extras all compare equal through
 * the shared helpers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListState2 {
    public ImmutableList items;
    public ImmutableList extras;
    public String title;

    /**
     * Identity short-circuits to true. A non-instance (null included) is false. Otherwise all
     * three fields must pass Preconditions2.areEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ItemListState2) {
                ItemListState2 other = (ItemListState2) o;
                if (Preconditions2.areEqual(items, other.items) && Preconditions2.areEqual(title, other.title) && Preconditions2.areEqual(extras, other.extras)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Items seed the hash and are multiplied by 31, then title and extras are folded in one
        // after the other.
        int result = ArgChecks.hashOf(this.items) * 31;
        result = CoroutineUtils.hashWithSeed(this.title, result);
        return ArgChecks.combineObjectHash(this.extras, result);
    }
}

/*
 * Groups a list of items with a set of tags and compares both by value. The hash starts from the
 * items and folds the tags in.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Set;

public final class ItemsWithTags extends DataClassSuper {
    public Set tags;
    public List items;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ItemsWithTags) {
                // The items are checked before the tags, and a mismatch in either one returns
                // false.
                return !(Preconditions2.areEqual(this.items, ((ItemsWithTags)other).items)) || !(Preconditions2.areEqual(this.tags, ((ItemsWithTags)other).tags)) ? false : true;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return CoroutineUtils.combineHash(this.tags, CoroutineUtils.hashNullable(this.items));
    }

    public ItemsWithTags() {
        super(0);
    }
}

/*
 * Wraps an immutable copy of a list of items and defines equality and hashing by the ordered item
 * ids alone. Every element must be a ListItem2, because extractNames casts each one to read its
 * id. The id array is rebuilt on each call to equals or hashCode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class ItemList {
  public final ImmutableList items;

  public ItemList(List list) {
        // Copying means later changes to the caller's list do not affect this instance.
        this.items = ImmutableList.copyOf((Iterable) list);
    }

    public static final String[] extractNames(List list) {
        String[] strArr = new String[list.size()];
        int size = list.size();
        for (int i = 0; i < size; i++) {
            strArr[i] = ((ListItem2) list.get(i)).getItemData().itemId;
        }
        return strArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !StringFormatter3.sameClass(this, obj)) {
            return false;
        }
        ItemList other = (ItemList) obj;
        // Order matters: lists with ids [a, b] and [b, a] are unequal, while two different items
        // that share an id in the same position count as equal.
        return Arrays.equals(extractNames(this.items), extractNames(other.items));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(extractNames(this.items));
    }
}

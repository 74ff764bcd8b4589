/*
 * Deduplicates a list by a string key, keeping the first item seen for each key; the result is
 * built from the map's values, so its order is whatever order that map yields, and getDedupKey
 * picks the key from the item's shape.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;

public abstract class FirstMatchingKeyWinsDedupMutateFunction implements MutateFunction {
    @Override
    public ImmutableList filterItems(ImmutableList items) {
        Preconditions2.checkParameterNotNull(items);
        AbstractMap seen = CoroutineUtils.createMap();
        int count = items.size();
        for (int index = 0; index < count; index++) {
            Object item = items.get(index);
            Preconditions2.checkNotNull(item);
            String key = getDedupKey(item);
            // Items with no key all share the default string, so only the first keyless item
            // survives.
            if (key == null) {
                key = CollectionFactory.getDefaultString();
            }
            if (!seen.containsKey(key)) {
                seen.put(key, item);
            }
        }
        return ImmutableList.copyOf(seen.values());
    }

    public String getDedupKey(Object item) {
        // ThreadIdKeyer subclasses key on ListItem3.getId; otherwise items must be ItemWrapperRow,
        // and only ThreadItem kinds yield a key, their thread summary id.
        if (this instanceof ThreadIdKeyer) {
            return ((ListItem3) item).getId();
        }
        ItemKind2 kind = ((ItemWrapperRow) item).kind;
        if (kind instanceof ThreadItem) {
            return ((ThreadItem) kind).summary.id;
        }
        return null;
    }

    @Override
    public String toString() {
        return "FirstMatchingKeyWinsDedupMutateFunction";
    }
}

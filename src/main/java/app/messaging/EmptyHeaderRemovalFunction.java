/*
 * Drops each item that ThreadSyncPredicate accepts when the item after it is also accepted or when
 * it is the last item. A first scan only looks for one such item; if none exists, the very same
 * input list is returned, otherwise a second pass from index 0 builds the reduced list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EmptyHeaderRemovalFunction implements MutateFunction {
    /**
     * Shared instance; the int constructor argument is ignored.
     */
    public static final EmptyHeaderRemovalFunction instance = new EmptyHeaderRemovalFunction(0);

    public EmptyHeaderRemovalFunction() {}

    @Override
    public ImmutableList filterItems(ImmutableList items) {
        Preconditions2.checkParameterNotNull(items);
        ThreadSyncPredicate predicate = ThreadSyncPredicate.INSTANCE;
        int limit = items.size();

        int index = 0;
        while (index < items.size()) {
            Object current = items.get(index);
            Object next = index + 1 < limit ? items.get(index + 1) : null;
            Preconditions2.checkNotNull(current);
            // Keep scanning unless this item and its follower (or the end of the list) are both
            // accepted.
            if (!predicate.apply(current) || (next != null && !predicate.apply(next))) {
                index++;
                continue;
            }

            ImmutableList.Builder filtered = ImmutableList.builder();
            int filteredIndex = 0;
            while (filteredIndex < items.size()) {
                Object item = items.get(filteredIndex);
                Object maybeNext = filteredIndex + 1 < limit ? items.get(filteredIndex + 1) : null;
                Preconditions2.checkNotNull(item);
                // Example with accepted items H: [H, a, H, H] keeps index 0 (followed by a), drops
                // index 2 (followed by H) and index 3 (last), giving [H, a].
                if (predicate.apply(item) && (maybeNext == null || predicate.apply(maybeNext))) {
                    filteredIndex++;
                    continue;
                }
                filtered.add(item);
                filteredIndex++;
            }
            return filtered.build();
        }

        return items;
    }

    @Override
    public String toString() {
        return "RemoveEmptyHeaderItemsMutateFunction";
    }

    public EmptyHeaderRemovalFunction(int i) {}
}

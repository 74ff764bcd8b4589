/*
 * Applies a thread search page to ThreadListState, then merges the new threads into the
 * controller's current list by timestamp. The result is in descending order only if both input
 * lists already are.
 */
package app.messaging;

import com.facebook.messaging.search.lists.model.MessageSearchThreadModel;
import com.google.common.collect.ImmutableList;

public final class ThreadListMergeListener implements ResultCallback {
    public final ThreadListState listState;

    public ThreadListMergeListener(ThreadListState listState) {
        this.listState = listState;
    }

    @Override
    public final void onSearchResult(ListFlagTextHolder result) {
        ThreadListState state = this.listState;
        state.hasMore = ArgChecker.isFlagSet(result.enabled);
        state.cursor = result.text;
        ImmutableList newItems = result.items;
        // A null page is treated as empty, so the controller still receives its current items
        // again.
        if (newItems == null) newItems = ImmutableList.of();
        ThreadListControllerHolder holder = state.holder;
        if (holder != null) {
            ThreadListController controller = holder.controller;
            ImmutableList existing = controller.items;
            ImmutableList.Builder merged = ImmutableList.builder();
            int i = 0;
            int j = 0;
            // Merge both lists, keeping the higher sort value first
            while (i < existing.size() && j < newItems.size()) {
                MessageSearchThreadModel ea = (MessageSearchThreadModel) existing.get(i);
                MessageSearchThreadModel eb = (MessageSearchThreadModel) newItems.get(j);
                // On equal timestamps the existing thread comes first. For example, existing 50,
                // 30 and new 40, 30 merge to 50, 40, 30 (existing), 30 (new).
                if (ea.timestamp >= eb.timestamp) {
                    merged.add(ea);
                    i++;
                } else {
                    merged.add(eb);
                    j++;
                }
            }
            // Once one list runs out, the rest of the other is appended in its own order.
            while (i < existing.size()) { merged.add(existing.get(i)); i++; }
            while (j < newItems.size()) { merged.add(newItems.get(j)); j++; }
            // Without a controller holder, nothing is merged or shown, though hasMore and cursor
            // are still updated.
            controller.merged = true;
            controller.showItems(ListBuilders.build(merged));
        }
    }
}

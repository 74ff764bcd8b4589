/*
 * Lists sorted suggestion wrappers as a raw ImmutableList whose elements getCachedTreeList builds
 * as SuggestionWrapperViewTree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SuggestionListViewTree extends GraphQlTree implements SuggestionListView {
    public SuggestionListViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public ImmutableList getSortedBundles() {
        return getCachedTreeList(-351357661, SuggestionWrapperViewTree.class, -1577884824);
    }
}

/*
 * Entry point of the chain root, list, wrapper, suggestion and profile bundle; it holds the
 * optional list under key 267887657.
 */
package app.messaging;

public final class SuggestionRootViewTree extends GraphQlTree implements SuggestionRootView {
    public SuggestionRootViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public SuggestionListView getSortedBundleList() {
        return (SuggestionListView) getCachedNullableTree(267887657, SuggestionListViewTree.class, -467095871);
    }
}

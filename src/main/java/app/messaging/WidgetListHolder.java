/*
 * Exposes the child under one key as WidgetList, or null when absent; WidgetSectionHolder reads
 * the same key as WidgetSection.
 */
package app.messaging;

public final class WidgetListHolder extends ReactionEntry implements ListHolderProvider {
    public WidgetListHolder(ElementNode node) {
        super(node);
    }

    @Override
    public ListProvider2 getListProvider() {
        var child = treeReader.getChildNode(-297469803);
        return child != null ? new WidgetList(child) : null;
    }
}

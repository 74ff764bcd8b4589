/*
 * Exposes the child under one key as FlagDetailList, or null when the child is absent;
 * FeatureNode.getProviderB yields this holder.
 */
package app.messaging;

public final class FlagDetailListHolder extends ReactionEntry implements ListWrapperProvider {
    public FlagDetailListHolder(ElementNode node) {
        super(node);
    }

    @Override
    public ListSource3 getListSource() {
        var candidate = treeReader.getChildNode(5288931);
        return candidate != null ? new FlagDetailList(candidate) : null;
    }
}

/*
 * Offers two independent optional providers: a keyed child wrapped as FlagHolder36, and a node
 * found by ContinuationHelper.findListWrapper wrapped as FlagDetailListHolder.
 */
package app.messaging;

public final class FeatureNode extends ReactionEntry implements ProviderHolder3 {
    public FeatureNode(ElementNode element) {
        super(element);
    }

    @Override
    public StateProvider getProviderA() {
        var stateNode = treeReader.getChildNode(-874443254);
        return stateNode != null ? new FlagHolder36(stateNode) : null;
    }

    @Override
    public ListWrapperProvider getProviderB() {
        // Unlike getProviderA, this lookup goes through ContinuationHelper rather than a keyed
        // treeReader read.
        var listWrapper = ContinuationHelper.findListWrapper(this);
        return listWrapper != null ? new FlagDetailListHolder(listWrapper) : null;
    }
}

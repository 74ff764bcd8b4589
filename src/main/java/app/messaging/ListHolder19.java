package app.messaging;

/**
 * Wraps the subtree returned by BaseModel2.getPrimaryTree in a ListContainer4, or returns null
 * when that subtree is absent.
 */
public final class ListHolder19 extends ReactionEntry implements ConfigProvider9 {
    @Override
    public ListContainerProvider getConfig() {
        ElementNode primaryTree = BaseModel2.getPrimaryTree(this);
        if (primaryTree != null) {
            return new ListContainer4(primaryTree);
        }
        return null;
    }

    public ListHolder19(ElementNode elementNode) {
        super(elementNode);
    }
}

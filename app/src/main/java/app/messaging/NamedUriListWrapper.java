/*
 * Wraps one optional NamedUriListNode child and hands it out through ChildListContainer.
 */
package app.messaging;

public final class NamedUriListWrapper extends GraphQlTree implements ChildListContainer {

    public NamedUriListWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * The cast to ChildListHolder matches NamedUriListNode, which implements that interface.
     */
    @Override
    public ChildListHolder getChildList() {
        return (ChildListHolder) getCachedNullableTree(464887852, NamedUriListNode.class, 1685714252);
    }
}

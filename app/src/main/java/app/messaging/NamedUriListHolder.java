/*
 * Sits at the top of a chain: NamedUriListHolder yields NamedUriListWrapper, which yields
 * NamedUriListNode, whose children are NamedUriNode2 nodes that each hold a UriNode13.
 */
package app.messaging;

public final class NamedUriListHolder extends GraphQlTree implements ChildContainer {

    public NamedUriListHolder(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ChildListContainer getChildContainer() {
        return (ChildListContainer) getCachedNullableTree(511835035, NamedUriListWrapper.class, 2115218120);
    }
}

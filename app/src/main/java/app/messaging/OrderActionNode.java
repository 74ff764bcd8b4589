/*
 * Pairs a name with a URI child.
 */
package app.messaging;

public final class OrderActionNode extends GraphQlTree implements ProfileInfoHolder {

    public OrderActionNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * The child is built as UriLeafNode through getUriTree, which takes only the class and an
     * integer, with no field key.
     */
    @Override
    public ThumbnailHolder getActionUri() {
        return (ThumbnailHolder) getUriTree(UriLeafNode.class, -1639178575);
    }

    @Override
    public String getName() {
        return getNameValue();
    }
}

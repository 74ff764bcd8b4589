package app.messaging;

/**
 * Reads one field of the wrapped node as a GraphQlTreeType through the node's cached
 * reinterpretation. The cast requires the node to be a ReinterpretableTree.
 */
public final class ImageNode6 extends ReactionEntry implements DateProvider {
    @Override
    public GraphQlTreeType getDate() {
        return (GraphQlTreeType) ((ReinterpretableTree) this.node).getCachedReinterpret(1673182742, GraphQlTreeType.class, 1207439779);
    }

    public ImageNode6(ElementNode elementNode) {
        super(elementNode);
    }
}

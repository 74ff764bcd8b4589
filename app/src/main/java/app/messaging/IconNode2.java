/*
 * Reads a GraphQlTreeType field through the cached reinterpretation, using the same two keys as
 * ImageNode6; the node must be a ReinterpretableTree.
 */
package app.messaging;

public final class IconNode2 extends ReactionEntry implements TimeProvider2 {
    @Override
    public GraphQlTreeType getTime() {
        return (GraphQlTreeType) ((ReinterpretableTree) this.node).getCachedReinterpret(1673182742, GraphQlTreeType.class, 1207439779);
    }

    public IconNode2(ElementNode elementNode) {
        super(elementNode);
    }
}

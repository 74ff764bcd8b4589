/*
 * Reads the start date as a GraphQlTreeType via the node's cached reinterpretation. The node must
 * be a ReinterpretableTree for the cast to succeed.
 */
package app.messaging;

public final class ThumbNode2 extends ReactionEntry implements StartDateProvider {
    @Override
    public GraphQlTreeType getStartDate() {
        return (GraphQlTreeType) ((ReinterpretableTree) this.node).getCachedReinterpret(-1306084225, GraphQlTreeType.class, -1649811745);
    }

    public ThumbNode2(ElementNode elementNode) {
        super(elementNode);
    }
}

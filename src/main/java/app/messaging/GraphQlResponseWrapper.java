/*
 * Looks up one fixed-key child and wraps it as GraphQlPayloadWrapper, giving null when the node
 * has no such child.
 */
package app.messaging;

public final class GraphQlResponseWrapper extends BaseModel2 implements GraphQlResponse {
    public GraphQlResponseWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public GraphQlPayload getChild() {
        ElementNode child = this.node.getChildNode(663138647);
        if (child == null) {
            return null;
        }
        return new GraphQlPayloadWrapper(child);
    }
}

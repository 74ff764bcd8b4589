/*
 * Wraps whatever MessagingHelpers2.getNonNullChild returns for one key as ActiveStateWrapper,
 * without a null check here.
 */
package app.messaging;

public final class GraphQlPayloadWrapper extends BaseModel2 implements GraphQlPayload {
    public GraphQlPayloadWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public ActiveState getChild() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 1826950951);
        return new ActiveStateWrapper(child);
    }
}

/*
 * Looks up one fixed-key child of the node and wraps it as TitledItemListPayloadWrapper, giving
 * null when the node has no such child.
 */
package app.messaging;

public final class TitledItemListResponseWrapper extends BaseModel2 implements TitledItemListResponse {
    public TitledItemListResponseWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public TitledItemListPayload getChild() {
        ElementNode child = this.node.getChildNode(-883798192);
        if (child == null) {
            return null;
        }
        return new TitledItemListPayloadWrapper(child);
    }
}

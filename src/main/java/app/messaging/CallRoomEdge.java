/*
 * Exposes one optional child under a fixed key, wrapped as CallRoomRef. A missing node yields null
 * instead of a wrapper.
 */
package app.messaging;

public final class CallRoomEdge extends BaseModel2 implements ActionContainerType {
    @Override
    public ActionWrapperType getActionWrapper() {
        ElementNode nodeField = this.tree.getNodeField(116079);
        if (nodeField != null) {
            return new CallRoomRef(nodeField);
        }
        return null;
    }

    public CallRoomEdge(ElementNode elementNode) {
        super(elementNode);
    }
}

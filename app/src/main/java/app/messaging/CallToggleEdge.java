/*
 * Exposes one child found by a StringTable11 type name and a key, wrapped as CallToggleRef, or
 * null when the lookup gives nothing.
 */
package app.messaging;

public final class CallToggleEdge extends BaseModel2 implements LinkAttachmentFlagsHolderType {
    @Override
    public LinkAttachmentFlagsType getAttachmentFlags() {
        ElementNode nodeFieldByName = this.tree.getNodeFieldByName(StringTable11.getString(495), -2061388657);
        if (nodeFieldByName != null) {
            return new CallToggleRef(nodeFieldByName);
        }
        return null;
    }

    public CallToggleEdge(ElementNode elementNode) {
        super(elementNode);
    }
}

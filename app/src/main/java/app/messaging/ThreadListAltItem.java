/*
 * List item that requires a thread info child, wrapped as NameTextAltNode and returned through the
 * NameTextHolderAlt type.
 */
package app.messaging;

public final class ThreadListAltItem extends BaseModel implements StatusHolder3 {
    @Override // app.messaging.StatusHolder3
    public NameTextHolderAlt getStatus() {
        ElementNode child = TreeShortcuts.requireNode(node, -1100530040);
        return new NameTextAltNode(child);
    }

    public ThreadListAltItem(ElementNode streamNode) {
        super(streamNode);
    }
}

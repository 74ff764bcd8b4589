/*
 * Performs the same required read and NameTextAltNode wrapping as ThreadListAltItem, under the
 * same key, but is exposed as StatusHolderAlt.
 */
package app.messaging;

public final class ThreadListOtherItem extends BaseModel implements StatusHolderAlt {
    @Override // app.messaging.StatusHolderAlt
    public NameTextHolderAlt getStatus() {
        ElementNode child = TreeShortcuts.requireNode(node, -1100530040);
        return new NameTextAltNode(child);
    }

    public ThreadListOtherItem(ElementNode streamNode) {
        super(streamNode);
    }
}

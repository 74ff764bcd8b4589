/*
 * Wraps one child from MessagingHelpers2.getNonNullChild as GroupNode7, with no null check here.
 */
package app.messaging;

public final class HistoryNode extends BaseModel2 implements HistoryNodeApi {
    @Override
    public GroupFields getChatHistory() {
        return new GroupNode7(MessagingHelpers2.getNonNullChild(node, 1633674472));
    }

    public HistoryNode(ElementNode elementNode) {
        super(elementNode);
    }
}

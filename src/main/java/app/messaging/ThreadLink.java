/*
 * Adapts a link node to AuthorInfoView; its optional target child is wrapped as
 * MessageContentListNode, or null when absent.
 */
package app.messaging;

public final class ThreadLink extends BaseModel2 implements AuthorInfoView {

    @Override
    public AuthorAccount getLinkTarget() {
        ElementNode child = node.getNullableNode(-1600994843);
        if (child == null) {
            return null;
        }
        return new MessageContentListNode(child);
    }

    public ThreadLink(ElementNode parent) {
        super(parent);
    }
}

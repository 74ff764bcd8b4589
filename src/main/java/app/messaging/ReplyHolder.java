/*
 * Exposes the node from the shared nested-node helper as an AuthorReplyGroup, or null when that
 * helper returns none.
 */
package app.messaging;

public final class ReplyHolder extends BaseModel2 implements ReplyHolderInterface {

    @Override
    public AuthorReplyGroupInterface getHolder() {
        ElementNode h = AlertBuilderFactory.getNestedNode(this);
        if (h != null) return new AuthorReplyGroup(h);
        return null;
    }

    public ReplyHolder(ElementNode h) {
        super(h);
    }
}

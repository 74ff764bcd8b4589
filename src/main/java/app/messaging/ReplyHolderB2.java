/*
 * Wraps the node from the shared nested-node helper as a ReplyGroup, returning null when that
 * helper finds none.
 */
package app.messaging;

public final class ReplyHolderB2 extends BaseModel2 implements RelatedInterface {

    @Override
    public PageInfoInterface getReply() {
        ElementNode h = ContinuationHelper.getNestedNode(this);
        if (h != null) return new ReplyGroup(h);
        return null;
    }

    public ReplyHolderB2(ElementNode h) {
        super(h);
    }
}

/*
 * Always returns a ReplyHolderB2 around the edge reader's slot node, with no null branch.
 */
package app.messaging;

public final class ReplyListHolder extends BaseModel2 implements WrapperInterface {

    @Override
    public RelatedInterface getReplyList() {
        ElementNode h = NodeEdgeReader.getSlotNode(this);
        return new ReplyHolderB2(h);
    }

    public ReplyListHolder(ElementNode h) {
        super(h);
    }
}

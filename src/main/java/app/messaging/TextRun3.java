/*
 * Describes one run inside a TextListNode: an optional owner child wrapped as LinkedOwner, two
 * integers and two flags, all read through MailboxUtil and NodeEdgeReader helpers rather than
 * local keys.
 */
package app.messaging;

public final class TextRun3 extends BaseModel2 implements ListCounterModel {
    public TextRun3(ElementNode root) {
        super(root);
    }

    @Override
    public IdRefHolderModel getTextOwner() {
        ElementNode child = MailboxUtil.getObjectFieldOne(this);
        return child != null ? new LinkedOwner(child) : null;
    }

    @Override
    public int getRunStart() {
        return MailboxUtil.getIntFieldTwo(this);
    }

    @Override
    public boolean isBold() {
        return NodeEdgeReader.readFlagOne(this);
    }

    @Override
    public boolean isItalic() {
        return NodeEdgeReader.readFlagTwo(this);
    }

    @Override
    public int getLength() {
        return MailboxUtil.getIntFieldOne(this);
    }
}

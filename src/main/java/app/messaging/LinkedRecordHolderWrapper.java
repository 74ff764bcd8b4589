/*
 * Wraps whatever MessagingHelpers2.getNonNullChild returns for one key as LinkedRecordWrapper,
 * with no null branch of its own.
 */
package app.messaging;

public final class LinkedRecordHolderWrapper extends BaseModel2 implements LinkedRecordHolder {
    public LinkedRecordHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public LinkedRecord getChild() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -1256701134);
        return new LinkedRecordWrapper(child);
    }
}

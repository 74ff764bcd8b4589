/*
 * Wraps whatever MessagingHelpers2.getNonNullChild returns for one key as DetailRecordWrapper,
 * with no null branch of its own.
 */
package app.messaging;

public final class DetailRecordHolderWrapper extends BaseModel2 implements DetailRecordHolder {
    public DetailRecordHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public DetailRecord getChild() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -1509345727);
        return new DetailRecordWrapper(child);
    }
}

/*
 * Wraps whatever MessagingHelpers2.getNonNullChild returns for one key as TitledRecordWrapper,
 * without a null check here.
 */
package app.messaging;

public final class TitledRecordHolderWrapper extends BaseModel2 implements TitledRecordHolder {
    public TitledRecordHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public TitledRecord getChild() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -1253454404);
        return new TitledRecordWrapper(child);
    }
}

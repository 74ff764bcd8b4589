/*
 * Wraps whatever MessagingHelpers2.getNonNullChild returns for one key as TitledItemListWrapper,
 * with no null branch of its own.
 */
package app.messaging;

public final class TitledItemListPayloadWrapper extends BaseModel2 implements TitledItemListPayload {
    public TitledItemListPayloadWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public TitledItemList getChild() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 1634575394);
        return new TitledItemListWrapper(child);
    }
}

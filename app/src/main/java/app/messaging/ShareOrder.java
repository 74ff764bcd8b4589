/*
 * Exposes one share-order enum field, passing ShareOrderType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as
 * the fallback constant.
 */
package app.messaging;

public final class ShareOrder extends BaseModel2 implements ShareOrderHolder {
    @Override
    public ShareOrderType getShareOrder() {
        return (ShareOrderType) delegate.getEnum(946532544, ShareOrderType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public ShareOrder(ElementNode node) {
        super(node);
    }
}

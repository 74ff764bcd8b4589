/*
 * Wraps the optional offer-list child as OfferList on every call to getOfferList, or returns null
 * when no node is stored.
 */
package app.messaging;

public final class OfferListHolder extends BaseModel implements OfferListHolderData {
    @Override
    public OfferListData getOfferList() {
        ElementNode offerListNode = this.modelRuntime.getTreeValue(-1057854959);
        if (offerListNode != null) {
            return new OfferList(offerListNode);
        }
        return null;
    }

    public OfferListHolder(ElementNode rootNode) {
        super(rootNode);
    }
}

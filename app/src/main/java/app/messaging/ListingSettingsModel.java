/*
 * Wraps the primary child tree as a MarketplaceAutoReplyModel, returning null when getPrimaryTree
 * finds none, so callers reach the text through two nullable steps.
 */
package app.messaging;

public final class ListingSettingsModel extends BaseModel2 implements NodeWrapperA {

    @Override
    public NodeWrapperB getSettings() {
        ElementNode node = getPrimaryTree(this);
        NodeWrapperB result = null;
        if (node != null) {
            result = new MarketplaceAutoReplyModel(node);
        }
        return result;
    }

    public ListingSettingsModel(ElementNode node) {
        super(node);
    }
}

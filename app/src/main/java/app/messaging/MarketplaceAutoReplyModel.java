/*
 * Looks up a named child tree and wraps it as an AutoReplyTextModel when it is present.
 */
package app.messaging;

public final class MarketplaceAutoReplyModel extends BaseModel2 implements NodeWrapperB {

    @Override
    public NodeWrapperC getAutoReply() {
        ElementNode node = tree.getNamedTreeField("MarketplaceListingAutoReplyEnabled", 699520063);
        NodeWrapperC result = null;
        // A missing child yields null rather than an empty wrapper, so callers must check before
        // reading text.
        if (node != null) {
            result = new AutoReplyTextModel(node);
        }
        return result;
    }

    public MarketplaceAutoReplyModel(ElementNode node) {
        super(node);
    }
}

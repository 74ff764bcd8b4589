/*
 * A link preview view. Host, domain and id come from shared helpers. The image child,
 * call-to-action, button label and thumbnail state are read by field id from the inherited tree.
 */
package app.messaging;

public final class LinkWrapperNode3 extends BaseModel2 implements LinkWrapperParent {
    @Override
    public LinkStrings getImage() {
        ElementNode nodeField = tree.getNodeField(88128766);
        if (nodeField != null) {
            return new LinkStringsNode(nodeField);
        }
        return null;
    }

    @Override
    public String getHost() {
        return CommonHelpers.getHost(this);
    }

    @Override
    public String getCallToAction() {
        return tree.getStringField(-2143394010);
    }

    @Override
    public String getDomain() {
        return CommonHelpers.getDomain(this);
    }

    @Override
    public String getButtonLabel() {
        return tree.getStringField(1598231140);
    }

    @Override
    public boolean hasThumbnail() {
        // Both this method and isCached query the same field id. This one asks whether the field
        // holds a value; isCached asks whether its flag is set.
        return tree.hasFieldValue(-1406200956);
    }

    @Override
    public boolean isCached() {
        return tree.isFieldFlagSet(-1406200956);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public LinkWrapperNode3(ElementNode node) {
        super(node);
    }
}

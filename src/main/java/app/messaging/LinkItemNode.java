/*
 * One link entry: an id, a URL child from MessengerUtils.getSponsorTree wrapped as UrlNode9, and a
 * text child from NodeAccessHelpers.getChildTree wrapped as TextNode23. Each child getter returns
 * null independently when its tree is absent.
 */
package app.messaging;

public final class LinkItemNode
extends BaseModel2
implements LinkItemNodeInterface {
    @Override
    public UrlInterface getUrlNode() {
        ElementNode child = MessengerUtils.getSponsorTree(this);
        if (child == null) {
            return null;
        }
        return new UrlNode9(child);
    }

    @Override
    public TextNodeInterface getTextNode() {
        ElementNode child = NodeAccessHelpers.getChildTree(this);
        if (child == null) {
            return null;
        }
        return new TextNode23(child);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public LinkItemNode(ElementNode tree) {
        super(tree);
    }
}

/*
 * Same shape as LinkItemNode: an id, a getSponsorTree child wrapped as LinkUrlNode2 and a
 * NodeAccessHelpers.getChildTree child wrapped as LinkTextNode, each null when missing. Entries of
 * LinkItemListAlt are built from it.
 */
package app.messaging;

public final class LinkItemNodeAlt
extends BaseModel2
implements LinkItemNodeAltInterface {
    @Override
    public LinkUrlInterface getUrlNodeAlt() {
        ElementNode child = MessengerUtils.getSponsorTree(this);
        if (child == null) {
            return null;
        }
        return new LinkUrlNode2(child);
    }

    @Override
    public LinkTextInterface getTextNodeAlt() {
        ElementNode child = NodeAccessHelpers.getChildTree(this);
        if (child == null) {
            return null;
        }
        return new LinkTextNode(child);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public LinkItemNodeAlt(ElementNode tree) {
        super(tree);
    }
}

/*
 * Exposes an item's id and label text plus an optional link: the child tree under a fixed key
 * becomes a LinkNode35, or null when that child is absent.
 */
package app.messaging;

public final class ItemWithLinkNode
    extends BaseModel2
    implements IdUriContainer
{
    @Override
    public UriHolderAlt getFirstUriHolder() {
        ElementNode node = this.node.getTree(-1421463617);
        if (node != null) {
            return new LinkNode35(node);
        }

        return null;
    }

    @Override
    public String getLabelText() {
        return StateUtils.getLabelText(node);
    }

    @Override
    public String getId() {
        return this.node.getStringValue(3355);
    }

    public ItemWithLinkNode(ElementNode node) {
        super(node);
    }
}

/*
 * Exposes an item's id and label text through cached getters, plus an optional link read as a
 * LinkDataNode by cached nullable lookup, which may return null.
 */
package app.messaging;

public final class ItemWithLinkDataNode
    extends GraphQlTree
    implements IdUriContainer
{
    @Override
    public UriHolderAlt getFirstUriHolder() {
        return (UriHolderAlt)this.getCachedNullableTree(-1421463617, LinkDataNode.class, 897914669);
    }

    @Override
    public String getLabelText() {
        return this.getCachedLabelText();
    }

    @Override
    public String getId() {
        return this.getCachedId();
    }

    public ItemWithLinkDataNode(int type, int[] ids) {
        super(type, ids, 0);
    }
}

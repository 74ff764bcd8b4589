/*
 * Implements IdUriHolder like ItemNode18, but takes the first URI, label text and id from
 * GraphQlTree's cached getters instead of an ElementNode.
 */
package app.messaging;

public final class ItemDataNode
    extends GraphQlTree
    implements IdUriHolder
{
    @Override
    public String getFirstUri() {
        return this.getCachedFirstUri();
    }

    @Override
    public String getLabelText() {
        return this.getCachedLabelText();
    }

    @Override
    public String getId() {
        return this.getCachedId();
    }

    public ItemDataNode(int type, int[] ids) {
        super(type, ids, 0);
    }
}

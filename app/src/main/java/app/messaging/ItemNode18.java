/*
 * Reads an item's first URI and id as strings under fixed keys of the wrapped ElementNode, and
 * takes its label text from StateUtils.
 */
package app.messaging;

public final class ItemNode18
    extends BaseModel2
    implements IdUriHolder
{
    @Override
    public String getFirstUri() {
        return this.node.getStringValue(102727412);
    }

    @Override
    public String getLabelText() {
        return StateUtils.getLabelText(node);
    }

    @Override
    public String getId() {
        return this.node.getStringValue(3355);
    }

    public ItemNode18(ElementNode node) {
        super(node);
    }
}

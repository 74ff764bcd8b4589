/*
 * Returns this node's child from BaseModel2.getChildNode as a MetaItem, or null when there is no
 * child to wrap.
 */
package app.messaging;

public final class MetaHolder3 extends BaseModel2 implements MetaHolderApi {
    @Override
    public MetaItemApi getMetaItem() {
        ElementNode metaItemNode = BaseModel2.getChildNode(this);
        if (metaItemNode != null) {
            return new MetaItem(metaItemNode);
        }
        return null;
    }

    public MetaHolder3(ElementNode node) {
        super(node);
    }
}

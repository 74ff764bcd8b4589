/*
 * Wraps this node's child, found through BaseModel2.getChildNode, as a MetaDetail. A missing child
 * yields null, not an empty wrapper.
 */
package app.messaging;

public final class MetaDetailHolder extends BaseModel2 implements MetaDetailHolderApi {
    @Override
    public MetaDetailApi getMetaDetail() {
        ElementNode metaDetailNode = BaseModel2.getChildNode(this);
        if (metaDetailNode != null) {
            return new MetaDetail(metaDetailNode);
        }
        return null;
    }

    public MetaDetailHolder(ElementNode node) {
        super(node);
    }
}

/*
 * Wraps the child from BaseModel2.getChildNode as MetaInfo. Callers must check for null before
 * asking for the feed item.
 */
package app.messaging;

public final class MetaInfoHolder extends BaseModel2 implements MetaInfoHolderApi {
    @Override
    public MetaInfoApi getMetaInfo() {
        ElementNode metaInfoNode = BaseModel2.getChildNode(this);
        if (metaInfoNode != null) {
            return new MetaInfo(metaInfoNode);
        }
        return null;
    }

    public MetaInfoHolder(ElementNode node) {
        super(node);
    }
}

/*
 * getTaggedNodeHolder wraps the child from ElementNode.getWrappedChild as TaggedNodeHolder,
 * returning null when this node has none.
 */
package app.messaging;

public final class TaggedNodeWrapper extends BaseModel2 implements TaggedNodeWrapperApi {
    @Override // app.messaging.TaggedNodeWrapperApi
    public TaggedNodeHolderApi getTaggedNodeHolder() {
        ElementNode node = ElementNode.getWrappedChild(this);
        if (node != null) {
            return new TaggedNodeHolder(node);
        }
        return null;
    }

    public TaggedNodeWrapper(ElementNode rawData) {
        super(rawData);
    }
}

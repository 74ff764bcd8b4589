/*
 * Top of the tagged chain container, wrapper, holder, list; it starts from
 * FieldReaders.getOptionalChild, and each step returns null on an absent child.
 */
package app.messaging;

public final class TaggedNodeContainer extends BaseModel2 implements TaggedNodeContainerApi {
    @Override // app.messaging.TaggedNodeContainerApi
    public TaggedNodeWrapperApi getTaggedNodeWrapper() {
        ElementNode node = FieldReaders.getOptionalChild(this);
        if (node != null) {
            return new TaggedNodeWrapper(node);
        }
        return null;
    }

    public TaggedNodeContainer(ElementNode rawData) {
        super(rawData);
    }
}

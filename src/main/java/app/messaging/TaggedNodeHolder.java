/*
 * getTaggedNodeList wraps the keyed child as TaggedNodeList and returns null when the child is
 * absent, instead of an empty list.
 */
package app.messaging;

public final class TaggedNodeHolder extends BaseModel2 implements TaggedNodeHolderApi {
    @Override // app.messaging.TaggedNodeHolderApi
    public TaggedNodeListApi getTaggedNodeList() {
        ElementNode node = ModelRuntime.getNodeField(-600094315);
        if (node != null) {
            return new TaggedNodeList(node);
        }
        return null;
    }

    public TaggedNodeHolder(ElementNode rawData) {
        super(rawData);
    }
}

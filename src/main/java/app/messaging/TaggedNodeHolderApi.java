/*
 * A view that TaggedNodeHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface TaggedNodeHolderApi {
    TaggedNodeListApi getTaggedNodeList();
}

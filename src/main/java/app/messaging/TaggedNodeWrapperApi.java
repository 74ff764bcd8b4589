/*
 * A view that TaggedNodeWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface TaggedNodeWrapperApi {
    TaggedNodeHolderApi getTaggedNodeHolder();
}

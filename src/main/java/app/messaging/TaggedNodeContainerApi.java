/*
 * A view that TaggedNodeContainer implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface TaggedNodeContainerApi {
    TaggedNodeWrapperApi getTaggedNodeWrapper();
}

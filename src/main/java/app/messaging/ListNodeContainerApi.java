/*
 * A view that ListNodeContainer implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ListNodeContainerApi {
    ListNodeHolderWrapperApi getListNodeHolderWrapper();
}

/*
 * A view that LinkWrapperModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LinkWrapperProvider {
    public LinkListProvider getLinkList();
}

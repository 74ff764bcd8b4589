/*
 * A view that LinkContainer4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LinkContainerApi {
    OptionalLinkApi getLinkHolder();
}

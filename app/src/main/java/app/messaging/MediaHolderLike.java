/*
 * A view that MediaHolder12 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaHolderLike {
    ConfigPayloadHolderLike getConfigPayloadHolder();
}

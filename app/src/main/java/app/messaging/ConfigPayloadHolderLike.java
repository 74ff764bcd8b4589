/*
 * A view that ConfigPayloadHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ConfigPayloadHolderLike {
    ConfigPayloadLike getConfigPayload();
}

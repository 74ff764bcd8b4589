/*
 * A view that ConfigPayload implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ConfigPayloadLike {
    IdType getIdNode();

    boolean isConfigEnabled();
}

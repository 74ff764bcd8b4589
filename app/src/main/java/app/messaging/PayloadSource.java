/*
 * Supplies raw payload bytes and a String naming the type of the payload.
 */
package app.messaging;

public interface PayloadSource {
    default Object getPayload() {
        return null;
    }

    default String getPayloadType() {
        return null;
    }
}

/*
 * Supplies raw payload bytes and a String naming the type of the payload.
 */
package app.messaging;

public interface PayloadSource {
    Object getPayload();

    default String getPayloadType() {
        return null;
    }
}

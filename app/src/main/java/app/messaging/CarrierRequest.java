/*
 * A request about the carrier of one key: carrier detections and cached carrier entries are
 * matched to it by key.
 */
package app.messaging;

public final class CarrierRequest {
    public final String key;

    public CarrierRequest(String key) {
        this.key = key;
    }
}

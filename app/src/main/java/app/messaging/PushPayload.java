/*
 * One received push's payload as its handlers read it: the payload's id and the time it was sent.
 */
package app.messaging;

public final class PushPayload {
    public String payloadId;
    public long timestamp;
}

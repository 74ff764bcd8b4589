/*
 * Two callbacks: a bare acknowledgement and one carrying an XmaItem result.
 */
package app.messaging;

public interface AckListener {
    void onAck();

    void onAckResult(XmaItem ackResult);
}

/*
 * Wraps a caller-supplied RoomBroadcastLogger in a final field, fixed at construction.
 */
package app.messaging;

public final class RoomBroadcastLoggerHolder {
    public final RoomBroadcastLogger value;

    public RoomBroadcastLoggerHolder(RoomBroadcastLogger logger) {
        this.value = logger;
    }
}

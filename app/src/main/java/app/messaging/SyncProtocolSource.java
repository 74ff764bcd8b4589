/*
 * The sync protocol delta that made a message, as DeltaHandler's handlers pass it to the message
 * logger with each admin message they build.
 */
package app.messaging;

public enum SyncProtocolSource {
    SYNC_PROTOCOL_THREAD_NAME_DELTA,
    SYNC_PROTOCOL_THREAD_IMAGE_DELTA,
    SYNC_PROTOCOL_SENT_MESSAGE_DELTA,
    SYNC_PROTOCOL_RTC_EVENT_LOG_DELTA,
    SYNC_PROTOCOL_PARTICIPANTS_ADDED_DELTA,
    SYNC_PROTOCOL_PARTICIPANT_LEFT_GROUP_DELTA
}

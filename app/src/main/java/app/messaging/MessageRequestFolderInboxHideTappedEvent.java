/*
 * Builds the event definitions for the inbox hide tap once, at class load.
 */
package app.messaging;

public abstract class MessageRequestFolderInboxHideTappedEvent {
    /**
     * The six-entry array holds each of 0 to 5 exactly once.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "message_request_folder_in_inbox_hide_tapped",
            new long[]{1L, 0L, 4L, 2L, 3L, 5L},
            1,
            1939L
    );
}

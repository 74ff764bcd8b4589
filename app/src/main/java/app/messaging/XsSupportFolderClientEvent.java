/*
 * Builds event definitions for a client event in the support folder.
 */
package app.messaging;

public abstract class XsSupportFolderClientEvent {
    /**
     * The seven-entry array holds each of 0 to 6 exactly once.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "xs_support_folder_client_event",
            new long[]{1L, 2L, 0L, 5L, 3L, 4L, 6L},
            1,
            2276L
    );
}

/*
 * Event definitions from the event name, a one-entry long array, 1 and 2200.
 */
package app.messaging;

public abstract class PinnedMessagesEvents {
    public static EventDefinition[] pinnedEvents = BooleanUtils2.newEventDefinitions(
            "open_pinned_messages_list",
            new long[]{0},
            1,
            2200
    );
}

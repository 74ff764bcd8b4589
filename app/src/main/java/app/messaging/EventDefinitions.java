/*
 * Lists one EventDefinition, built from an event name, a fixed array of nine longs and two
 * integers.
 */
package app.messaging;

public abstract class EventDefinitions {
    public static EventDefinition[] events = {
            new EventDefinition(
                    "messenger_meta_ai_response_vpv_event",
                    new long[]{5, 8, 7, 1, 6, 3, 4, 2, 0},
                    1,
                    2318
            )
    };
}

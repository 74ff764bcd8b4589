/*
 * Click event definitions built at class load from the event name, a five-entry long array, 1 and
 * 2361.
 */
package app.messaging;

public abstract class CtmSuggestedClickEvents {
    public static EventDefinition[] clickEvents = BooleanUtils2.newEventDefinitions(
            "ctm_consumer_suggested_messages_click",
            new long[]{2, 0, 1, 3, 4},
            1,
            2361
    );
}

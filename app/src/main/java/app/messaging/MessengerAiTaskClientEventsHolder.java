/*
 * Holds column specs for messenger_ai_task_client_event, built from 22 column ids, 0 through 21,
 * in a fixed order.
 */
package app.messaging;

public abstract class MessengerAiTaskClientEventsHolder {
    public static EventDefinition[] messengerAiTaskClientEvents = BooleanUtils2.createEventDefinitions("messenger_ai_task_client_event", new long[]{11, 17, 19, 16, 20, 9, 8, 4, 0, 7, 13, 14, 12, 18, 10, 5, 6, 15, 1, 2, 21, 3}, 1, 2059);
}

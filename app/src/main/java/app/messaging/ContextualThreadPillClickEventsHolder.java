/*
 * Holds column specs for messenger_contextual_thread_pill_click, built from eleven column ids in a
 * fixed order.
 */
package app.messaging;

public abstract class ContextualThreadPillClickEventsHolder {
    public static EventDefinition[] contextualThreadPillClickEvents = BooleanUtils2.createEventDefinitions("messenger_contextual_thread_pill_click", new long[]{0, 3, 10, 9, 6, 5, 2, 7, 4, 8, 1}, 1, 2290);
}

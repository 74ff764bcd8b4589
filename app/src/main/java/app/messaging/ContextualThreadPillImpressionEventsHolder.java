/*
 * Holds column specs for messenger_contextual_thread_pill_impression, built from eleven column ids
 * in a fixed order.
 */
package app.messaging;

public abstract class ContextualThreadPillImpressionEventsHolder {
    public static EventDefinition[] contextualThreadPillImpressionEvents = BooleanUtils2.createEventDefinitions("messenger_contextual_thread_pill_impression", new long[]{0, 3, 10, 9, 6, 5, 2, 7, 4, 8, 1}, 1, 2291);
}

/*
 * Holds column specs for messenger_contextual_thread_pill_swipe, built from eleven column ids in a
 * fixed order.
 */
package app.messaging;

public abstract class ContextualThreadPillSwipeEventsHolder {
    public static EventDefinition[] contextualThreadPillSwipeEvents = BooleanUtils2.createEventDefinitions("messenger_contextual_thread_pill_swipe", new long[]{0, 3, 10, 9, 6, 5, 2, 7, 4, 8, 1}, 1, 2292);
}

/*
 * Holds column specs built with a null name and the column ids 2 and 1.
 */
package app.messaging;

public abstract class AiTaskEventsHolder {
    public static EventDefinition[] aiTaskEvents = BooleanUtils2.createEventDefinitions(null, new long[]{2, 1}, 2, 2634);
}

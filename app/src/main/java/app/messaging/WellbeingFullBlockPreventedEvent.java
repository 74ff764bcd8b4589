/*
 * Builds event definitions for a full block that was prevented.
 */
package app.messaging;

public abstract class WellbeingFullBlockPreventedEvent {
    /**
     * The shared eight-entry array, with its own name and id, 1673.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_full_block_prevented",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            1673L
    );
}

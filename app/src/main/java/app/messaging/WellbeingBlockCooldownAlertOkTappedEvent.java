/*
 * Builds event definitions for the OK tap on the block cooldown alert.
 */
package app.messaging;

public abstract class WellbeingBlockCooldownAlertOkTappedEvent {
    /**
     * Uses the eight-entry array shared by the wellbeing events; only name and id differ.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_block_cooldown_alert_ok_tapped",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            2354L
    );
}

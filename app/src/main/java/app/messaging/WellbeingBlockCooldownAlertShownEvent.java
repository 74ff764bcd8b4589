/*
 * Builds event definitions for the block cooldown alert being shown.
 */
package app.messaging;

public abstract class WellbeingBlockCooldownAlertShownEvent {
    /**
     * Field is not final, so any class in reach can replace the array.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_block_cooldown_alert_shown",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            2356L
    );
}

/*
 * Builds event definitions for the report tap on the block cooldown alert.
 */
package app.messaging;

public abstract class WellbeingBlockCooldownAlertReportTappedEvent {
    /**
     * The array holds each of 0 to 7 once, like the other wellbeing events.
     */
    public static EventDefinition[] events = BooleanUtils2.createEventDefinitions(
            "messenger_wellbeing_block_cooldown_alert_report_tapped",
            new long[]{1L, 6L, 3L, 0L, 2L, 4L, 5L, 7L},
            1,
            2355L
    );
}
